/*
 * Suspend lambda that passes PreferenceKeys.nameKey and the boxed enabled flag to d on its b_2
 * receiver. invoke has create produce a fresh instance holding the receiver in value, then runs it
 * immediately. invokeSuspend rethrows a failed resume result, has no suspension point and returns
 * Unit.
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

public final class SetFlagAction4 extends SuspendLambda implements Function2 {
    public Object value;
    public final boolean enabled;

    public SetFlagAction4(boolean enabled, Continuation continuation) {
        super(2, continuation);
        this.enabled = enabled;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The copy needs enabled from this object, because invokeSuspend only ever runs on the
        // copy that create returns.
        SetFlagAction4 setFlagAction4 = new SetFlagAction4(this.enabled, continuation);
        setFlagAction4.value = obj;
        return setFlagAction4;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((SetFlagAction4) create((b_2) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        b_2 preferences = (b_2) this.value;
        e_2 preferenceKey = PreferenceKeys.nameKey;
        preferences.d(preferenceKey, (Object) Boolean.valueOf(this.enabled));
        return Unit.INSTANCE;
    }
}
