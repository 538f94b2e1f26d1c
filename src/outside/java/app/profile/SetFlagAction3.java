/*
 * Suspend lambda that passes PreferenceKeys.onboardingCompletedKey and the boxed enabled flag to d
 * on its b_2 receiver. invoke obtains a fresh instance from create, with the receiver stored in
 * value, and runs it at once. invokeSuspend rethrows a failed resume result, never suspends and
 * returns Unit.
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

public final class SetFlagAction3 extends SuspendLambda implements Function2 {
    public Object value;
    public final boolean enabled;

    public SetFlagAction3(boolean enabled, Continuation continuation) {
        super(2, continuation);
        this.enabled = enabled;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        SetFlagAction3 setFlagAction3 = new SetFlagAction3(this.enabled, continuation);
        setFlagAction3.value = obj;
        return setFlagAction3;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((SetFlagAction3) create((b_2) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        b_2 preferences = (b_2) this.value;
        e_2 preferenceKey = PreferenceKeys.onboardingCompletedKey;
        // For example, an instance built with enabled false passes onboardingCompletedKey and
        // Boolean.FALSE here.
        preferences.d(preferenceKey, (Object) Boolean.valueOf(this.enabled));
        return Unit.INSTANCE;
    }
}
