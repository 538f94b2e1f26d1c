/*
 * Pushes one state update into the EditorViewModel from inside a coroutine. invoke builds a fresh
 * copy bound to the given continuation through create. invokeSuspend rethrows a failed resume
 * result, then calls updateState with a StateUpdater built from the held flag and the code 15,
 * returning Unit without suspending.
 */
package app.ads2;

import app.avatar.StateUpdater;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class BooleanStateSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    public final boolean flag;
    public final EditorViewModel store;

    public BooleanStateSuspend(EditorViewModel editorViewModel, boolean z, Continuation continuation) {
        super(2, continuation);
        this.store = editorViewModel;
        this.flag = z;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The scope argument is ignored; only the store and flag carry over, so each run sees the
        // values captured at construction.
        return new BooleanStateSuspend(this.store, this.flag, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((BooleanStateSuspend) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }


    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        this.store.updateState(new StateUpdater(this.flag, 15));
        return Unit.INSTANCE;
    }
}
