/*
 * Suspend lambda that passes PreferenceKeys.installReferrerSentKey and true to d on its b_2
 * receiver. invoke gets a fresh instance from create, which stores the receiver in value, and runs
 * it at once. invokeSuspend rethrows a failed resume result first; it has no suspension point, so
 * it returns Unit.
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

public final class SetDefaultTrueAction extends SuspendLambda implements Function2 {
    public Object value;
    /**
     * Fixed at true by its initializer, so every copy that create makes passes true as well.
     */
    public final boolean enabled = true;

    public SetDefaultTrueAction(Continuation continuation) {
        super(2, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        SetDefaultTrueAction setDefaultTrueAction = new SetDefaultTrueAction(continuation);
        setDefaultTrueAction.value = obj;
        return setDefaultTrueAction;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((SetDefaultTrueAction) create((b_2) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        b_2 preferences = (b_2) this.value;
        e_2 preferenceKey = PreferenceKeys.installReferrerSentKey;
        preferences.d(preferenceKey, (Object) Boolean.valueOf(this.enabled));
        return Unit.INSTANCE;
    }
}
