/*
 * Resume frame for UserRepository.addImageToPost, carrying the repository, a Post and an Image.
 */
package app.repository;

import com.quarefen.magicapp.data.firebasedb.Image;
import com.quarefen.magicapp.data.firebasedb.Post;

import coroutineimpl.ContinuationBase;

public final class PostImageContinuation extends ContinuationBase {
    public UserRepository L$0;
    public Post L$1;
    public Image L$2;
    public int label;
    public Object result;
    public final UserRepository this$0;


    public PostImageContinuation(UserRepository repository, coroutines.Continuation2 continuation) {
        super(continuation);
        this.this$0 = repository;
    }

    @Override

    public final Object invokeSuspend(Object obj) {

        // Stored before the call because addImageToPost receives this frame straight away; the OR
        // sets only the top bit, so step 2 becomes -2147483646.
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.addImageToPost(null, null, this);
    }
}
