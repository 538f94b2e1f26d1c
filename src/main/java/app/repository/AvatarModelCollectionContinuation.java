/*
 * Resume frame for UserRepository.fetchPhotoPacks, carrying two collection-and-iterator pairs and
 * two AvatarModel values beside the step label and the last result.
 */
package app.repository;

import com.quarefen.magicapp.data.firebasedb.AvatarModel;

import java.util.Collection;
import java.util.Iterator;

import coroutineimpl.ContinuationBase;

public final class AvatarModelCollectionContinuation extends ContinuationBase {
    public Collection L$0;
    public Iterator L$1;
    public AvatarModel L$2;
    public AvatarModel L$3;
    public Collection L$4;
    public Iterator L$5;
    public int label;
    public Object result;
    public final UserRepository this$0;


    public AvatarModelCollectionContinuation(UserRepository repository, coroutines.Continuation2 continuation) {
        super(continuation);
        this.this$0 = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // result and label are written first because fetchPhotoPacks receives this frame and runs
        // at once; the OR keeps the step bits, so 1 becomes -2147483647.
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.fetchPhotoPacks(this);
    }
}
