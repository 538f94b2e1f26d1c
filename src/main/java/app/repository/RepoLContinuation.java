/*
 * Resume frame for UserRepository.deletePostImage, holding only the step label and the last
 * result.
 */
package app.repository;

import coroutineimpl.ContinuationBase;

public final class RepoLContinuation extends ContinuationBase {
    public int label;
    public Object result;
    public final UserRepository this$0;


    public RepoLContinuation(UserRepository repository, coroutines.Continuation2 continuation) {
        super(continuation);
        this.this$0 = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Both leading arguments are null, leaving this frame as the only non-null input.
        return this.this$0.deletePostImage(null, null, this);
    }
}
