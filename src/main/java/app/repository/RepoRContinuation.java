/*
 * Resume frame for UserRepository.performRequest, holding only the step label and the last result.
 */
package app.repository;

import coroutineimpl.ContinuationBase;

public final class RepoRContinuation extends ContinuationBase {
    public int label;
    public Object result;
    public final UserRepository this$0;


    public RepoRContinuation(UserRepository repository, coroutines.Continuation2 continuation) {
        super(continuation);
        this.this$0 = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // The first argument is null, so the frame is the only input on re-entry.
        return this.this$0.performRequest(null, this);
    }
}
