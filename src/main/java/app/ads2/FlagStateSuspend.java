/*
 * Applies a boolean flag to editor state from a coroutine. create makes a copy tied to a new
 * continuation, and invoke runs that copy immediately. invokeSuspend rethrows a failed resume
 * value before handing updateState a StateUpdater built from the flag with the code 14, completing
 * in one step.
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

public final class FlagStateSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    public final boolean flag;
    public final EditorViewModel store;


    public FlagStateSuspend(EditorViewModel editorViewModel, boolean z, Continuation continuation) {
        super(2, continuation);
        this.store = editorViewModel;
        this.flag = z;
    }


    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new FlagStateSuspend(this.store, this.flag, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((FlagStateSuspend) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // The update runs on whatever thread resumes this lambda, since nothing here switches
        // context.
        this.store.updateState(new StateUpdater(this.flag, 14));
        return Unit.INSTANCE;
    }
}
