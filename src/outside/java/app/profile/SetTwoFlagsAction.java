/*
 * Suspend lambda that calls d on its b_2 receiver once or twice, depending on the enabled flag
 * given at construction. invoke has create build a fresh instance holding the receiver in value,
 * copying enabled across, and runs it at once. invokeSuspend rethrows a failed resume result,
 * never suspends and returns Unit.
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

public final class SetTwoFlagsAction extends SuspendLambda implements Function2 {
    public Object value;
    public final boolean enabled;

    public SetTwoFlagsAction(boolean enabled, Continuation continuation) {
        super(2, continuation);
        this.enabled = enabled;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        SetTwoFlagsAction setTwoFlagsAction = new SetTwoFlagsAction(this.enabled, continuation);
        setTwoFlagsAction.value = obj;
        return setTwoFlagsAction;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((SetTwoFlagsAction) create((b_2) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        b_2 preferences = (b_2) this.value;
        boolean isEnabled = this.enabled;
        // With enabled true, both keys receive true. With enabled false, only
        // shouldShowCyveDexResultKey is passed, with false, and cyveDexHasResultKey is not passed
        // to d at all.
        if (isEnabled) {
            e_2 preferenceKey = PreferenceKeys.cyveDexHasResultKey;
            preferences.d(preferenceKey, (Object) true);
        }
        e_2 preferenceKey2 = PreferenceKeys.shouldShowCyveDexResultKey;
        preferences.d(preferenceKey2, (Object) Boolean.valueOf(isEnabled));
        return Unit.INSTANCE;
    }
}
