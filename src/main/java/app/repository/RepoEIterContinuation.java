/*
 * Resume frame for UserRepository.deleteAvatarModels, carrying the repository and two iterators.
 */
package app.repository;

import java.util.Iterator;

import coroutineimpl.ContinuationBase;

public final class RepoEIterContinuation extends ContinuationBase {
    public UserRepository L$0;
    public Iterator L$1;
    public Iterator L$2;
    public int label;
    public Object result;
    public final UserRepository this$0;

    public RepoEIterContinuation(UserRepository repository, coroutines.Continuation2 continuation) {
        super(continuation);
        this.this$0 = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The top bit is added without touching the step bits, so label 1 becomes -2147483647
        // before deleteAvatarModels is re-entered with this frame.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.deleteAvatarModels(this);
    }
}
