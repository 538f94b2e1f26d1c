/*
 * Resume frame for UserRepository.savePosts, carrying the repository and an iterator beside the
 * step label and result.
 */
package app.repository;

import java.util.Iterator;

import coroutineimpl.ContinuationBase;

public final class RepoJContinuation extends ContinuationBase {
    public UserRepository L$0;
    public Iterator L$1;
    public int label;
    public Object result;
    public final UserRepository this$0;

    public RepoJContinuation(UserRepository repository, coroutines.Continuation2 continuation) {
        super(continuation);
        this.this$0 = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // The first argument is null here, so after resuming the frame is the only input savePosts
        // receives.
        return this.this$0.savePosts(null, this);
    }
}
