/*
 * Holds what uploadImages keeps across suspension points, namely the image, the post and the step
 * label, so the function can continue from where it stopped.
 */
package app.ui3;

import com.quarefen.magicapp.data.firebasedb.Image;
import com.quarefen.magicapp.data.firebasedb.Post;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Continuation state of ArtworkViewModel.uploadImages
public final class PostImageContinuation extends ContinuationImpl {
    public final ArtworkViewModel owner;
    public Image image;
    public int label;
    public Object result;
    public Post post;
    public Object data;

    public PostImageContinuation(ArtworkViewModel owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object data) {
        this.data = data;
        // Setting the sign bit of label marks this call as a resume, which is why the first
        // argument passed to uploadImages is null.
        this.label |= Integer.MIN_VALUE;
        return this.owner.uploadImages(null, this);
    }
}
