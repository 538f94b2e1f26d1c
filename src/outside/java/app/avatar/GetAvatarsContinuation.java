/*
 * Continuation object for AvatarGenerationHelper2.generateAvatars; when resumed, it records the
 * result and calls generateAvatars again with itself.
 */
package app.avatar;

import android.os.Parcelable;

import java.io.Serializable;
import java.io.UnsupportedEncodingException;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class GetAvatarsContinuation extends ContinuationImpl {
    public int label;
    public AvatarGenerationHelper2 savedHelper;
    public Parcelable savedParcelable;
    public Object savedObject;
    public Serializable savedSerializable;
    public Object savedExtra;
    public int savedIndex;
    public int savedCount;
    public Object result;
    public final AvatarGenerationHelper2 helper;

    public GetAvatarsContinuation(AvatarGenerationHelper2 helper, Continuation continuation) {
        super(continuation);
        this.helper = helper;
    }

    @Override
    public final Object invokeSuspend(Object object) throws UnsupportedEncodingException {
        this.result = object;
        // OR-ing in Integer.MIN_VALUE sets the label's sign bit and leaves its lower bits intact,
        // so a label of 2 becomes Integer.MIN_VALUE + 2.
        this.label |= Integer.MIN_VALUE;
        return this.helper.generateAvatars(0, null, this);
    }
}
