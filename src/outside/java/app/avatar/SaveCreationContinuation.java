/*
 * Continuation for AvatarGenerationHelper2.uploadNewPack; resuming it stores the result and calls
 * uploadNewPack again with this object.
 */
package app.avatar;

import com.quarefen.magicapp.data.repositories.avatar.Creation;

import java.io.IOException;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SaveCreationContinuation extends ContinuationImpl {
    public Creation savedCreation;
    public Object result;
    public int label;
    public final AvatarGenerationHelper2 helper;

    public SaveCreationContinuation(AvatarGenerationHelper2 helper, Continuation continuation) {
        super(continuation);
        this.helper = helper;
    }

    @Override
    public final Object invokeSuspend(Object object) throws IOException {
        this.result = object;
        // OR-ing with Integer.MIN_VALUE sets only the sign bit, so a label of 3 becomes
        // Integer.MIN_VALUE + 3 and reads as negative.
        this.label |= Integer.MIN_VALUE;
        return this.helper.uploadNewPack(null, null, this);
    }
}
