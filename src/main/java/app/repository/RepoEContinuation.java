/*
 * Resume frame for UserRepository.hasAvatarModels, holding nothing beyond the step label and the
 * last result.
 */
package app.repository;

import coroutineimpl.ContinuationBase;

public final class RepoEContinuation extends ContinuationBase {
    public int label;
    public Object result;
    public final UserRepository this$0;


    public RepoEContinuation(UserRepository repository, coroutines.Continuation2 continuation) {
        super(continuation);
        this.this$0 = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // hasAvatarModels takes only the frame, so nothing else is needed to re-enter it.
        return this.this$0.hasAvatarModels(this);
    }
}
