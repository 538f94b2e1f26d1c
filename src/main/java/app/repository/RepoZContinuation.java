/*
 * Resume frame for UserRepository.fetchAllPosts that keeps one ArrayList beside the step label and
 * the last result.
 */
package app.repository;

import java.util.ArrayList;

import coroutineimpl.ContinuationBase;

public final class RepoZContinuation extends ContinuationBase {
    public ArrayList L$0;
    public int label;
    public Object result;
    public final UserRepository this$0;

    public RepoZContinuation(UserRepository repository, coroutines.Continuation2 continuation) {
        super(continuation);
        this.this$0 = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {

        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // fetchAllPosts takes only the frame, so its ArrayList field is the only data carried into
        // the resumed call.
        return this.this$0.fetchAllPosts(this);
    }
}
