/*
 * Resume frame for UserRepository.deleteTextToImagePosts, carrying two iterators beside the step
 * label and result.
 */
package app.repository;

import java.util.Iterator;

import coroutineimpl.ContinuationBase;

public final class RepoHIterContinuation extends ContinuationBase {
    public Iterator L$0;
    public Iterator L$1;
    public int label;
    public Object result;
    public final UserRepository this$0;

    public RepoHIterContinuation(UserRepository repository, coroutines.Continuation2 continuation) {
        super(continuation);
        this.this$0 = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // The frame is the only argument, and label keeps its low bits after the OR, so 2 becomes
        // -2147483646.
        return this.this$0.deleteTextToImagePosts(this);
    }
}
