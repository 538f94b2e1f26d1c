/*
 * Keeps ImageUploader.uploadImage's step label and tag across suspension. On resume it stores the
 * incoming value in result and calls uploadImage again with this continuation.
 */
package app.coroutines;

import continuations.Continuation;
import suspending.ContinuationImpl;

// Continuation state of ImageUploader.uploadImage
public final class SuspendContinuation extends ContinuationImpl {
    public final ImageUploader owner;
    public int label;
    public Object result;
    public String tag;

    public SuspendContinuation(ImageUploader owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit on label tells the re-entered call it is resuming; the first argument
        // passed is null.
        this.label |= Integer.MIN_VALUE;
        return this.owner.uploadImage(null, this);
    }
}
