/*
 * Holds a paused ProfileViewModel.uploadPostImages call. The items, iterator, current and parcel
 * fields are slots the method can keep across a suspension. result takes the resume value, and
 * state keeps the label.
 */
package app.profile;

import android.os.Parcelable;
import java.util.Iterator;
import java.util.List;
import uj.Continuation;
import wj.ContinuationImpl;

public final class CollectItemsState extends ContinuationImpl {
    public List items;
    public Iterator iterator;
    public Object current;
    public Parcelable parcel;
    public Object result;
    public int state;
    public final ProfileViewModel owner;

    public CollectItemsState(ProfileViewModel profileViewModel, Continuation continuation) {
        super(continuation);
        this.owner = profileViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks a resumed call.
        this.state |= Integer.MIN_VALUE;
        // Re-enters through the static form, passing the owner, a null argument and this object.
        return ProfileViewModel.uploadPostImages(this.owner, null, this);
    }
}
