/*
 * Suspend lambda that passes PreferenceKeys.notificationPermissionKey and the boxed enabled flag
 * to d on its b_2 receiver. invoke has create build a fresh instance holding the receiver in
 * value, then runs that copy immediately. invokeSuspend rethrows a failed resume result, never
 * suspends and returns Unit.
 */
package app.profile;

import a5.b_2;
import a5.e_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import qj.ResultKt;
import uj.Continuation;
import vj.CoroutineSingletons;
import wj.SuspendLambda;

public final class SetFlagAction2 extends SuspendLambda implements Function2 {
    public Object value;
    public final boolean enabled;

    public SetFlagAction2(boolean enabled, Continuation continuation) {
        super(2, continuation);
        this.enabled = enabled;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        SetFlagAction2 setFlagAction2 = new SetFlagAction2(this.enabled, continuation);
        setFlagAction2.value = obj;
        return setFlagAction2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Casts the receiver to b_2 before anything runs; a receiver of another type fails here
        // with ClassCastException.
        return ((SetFlagAction2) create((b_2) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        b_2 preferences = (b_2) this.value;
        e_2 preferenceKey = PreferenceKeys.notificationPermissionKey;
        preferences.d(preferenceKey, (Object) Boolean.valueOf(this.enabled));
        return Unit.INSTANCE;
    }
}
