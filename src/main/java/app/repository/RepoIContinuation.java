/*
 * Resume frame for UserRepository.migrateUserData, carrying the repository, an untyped object and
 * an iterator.
 */
package app.repository;

import java.util.Iterator;

import coroutineimpl.ContinuationBase;

public final class RepoIContinuation extends ContinuationBase {
    public UserRepository L$0;
    public Object L$1;
    public Iterator L$2;
    public int label;
    public Object result;
    public final UserRepository this$0;

    public RepoIContinuation(UserRepository repository, coroutines.Continuation2 continuation) {
        super(continuation);
        this.this$0 = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // The first argument is null on this path, so migrateUserData has only this frame's fields
        // to go on.
        return this.this$0.migrateUserData(null, this);
    }
}
