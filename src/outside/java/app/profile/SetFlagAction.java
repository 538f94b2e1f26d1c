/*
 * Suspend lambda that passes PreferenceKeys.freePremiumEnabledKey and the boxed enabled flag to d
 * on its b_2 receiver. invoke asks create for a fresh instance holding the receiver in value, then
 * runs it at once. invokeSuspend rethrows a failed resume result, never suspends and returns Unit.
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

public final class SetFlagAction extends SuspendLambda implements Function2 {
    public Object value;
    public final boolean enabled;

    public SetFlagAction(boolean enabled, Continuation continuation) {
        super(2, continuation);
        this.enabled = enabled;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Carries enabled over because invoke runs this copy, not the original. Without it, the
        // caller's choice would never reach invokeSuspend.
        SetFlagAction setFlagAction = new SetFlagAction(this.enabled, continuation);
        setFlagAction.value = obj;
        return setFlagAction;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((SetFlagAction) create((b_2) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        b_2 preferences = (b_2) this.value;
        e_2 preferenceKey = PreferenceKeys.freePremiumEnabledKey;
        preferences.d(preferenceKey, (Object) Boolean.valueOf(this.enabled));
        return Unit.INSTANCE;
    }
}
