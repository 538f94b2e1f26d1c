/*
 * Resume frame for UserRepository.updatePost holding one Post beside the step label and the last
 * result.
 */
package app.repository;

import com.quarefen.magicapp.data.firebasedb.Post;

import coroutineimpl.ContinuationBase;

public final class PostContinuation extends ContinuationBase {
    public Post L$0;
    public int label;
    public Object result;
    public final UserRepository this$0;

    public PostContinuation(UserRepository repository, coroutines.Continuation2 continuation) {
        super(continuation);
        this.this$0 = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {

        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // All three other arguments are null; the step bits in label are kept, so 1 becomes
        // -2147483647 after the OR.
        return this.this$0.updatePost(null, null, null, this);
    }
}
