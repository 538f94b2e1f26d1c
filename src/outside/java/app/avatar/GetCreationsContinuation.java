/*
 * Continuation for AvatarGenerationHelper2.uploadUserPhotos that records the resumed result and
 * calls uploadUserPhotos again with itself.
 */
package app.avatar;

import java.io.IOException;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class GetCreationsContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final AvatarGenerationHelper2 helper;

    public GetCreationsContinuation(AvatarGenerationHelper2 helper, Continuation continuation) {
        super(continuation);
        this.helper = helper;
    }

    @Override
    public final Object invokeSuspend(Object object) throws IOException {
        this.result = object;
        // The sign bit flags a resumption; for example, a label of 1 becomes Integer.MIN_VALUE +
        // 1.
        this.label |= Integer.MIN_VALUE;
        return this.helper.uploadUserPhotos(null, null, this);
    }
}
