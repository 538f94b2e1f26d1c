/*
 * Resume frame for UserRepository.deleteAvatarPrompts, carrying the repository and one iterator.
 */
package app.repository;

import java.util.Iterator;

import coroutineimpl.ContinuationBase;

public final class RepoFContinuation extends ContinuationBase {
    public UserRepository L$0;
    public Iterator L$1;
    public int label;
    public Object result;
    public final UserRepository this$0;

    public RepoFContinuation(UserRepository repository, coroutines.Continuation2 continuation) {
        super(continuation);
        this.this$0 = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {

        // Written before the call since deleteAvatarPrompts receives this frame at once, and the
        // frame is its only argument.
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.deleteAvatarPrompts(this);
    }
}
