/*
 * Suspend lambda that passes PreferenceKeys.showedAppRatedPerSessionKey and false to d on its b_2
 * receiver. invoke gets a fresh instance from create, which stores the receiver in value, and runs
 * it straight away. invokeSuspend rethrows a failed resume result and, with no suspension point,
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

public final class SetFalseAction extends SuspendLambda implements Function2 {
    public Object value;
    /**
     * Fixed false by the initializer rather than the constructor, so copies made by create carry
     * the same value.
     */
    public final boolean enabled = false;

    public SetFalseAction(Continuation continuation) {
        super(2, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        SetFalseAction setFalseAction = new SetFalseAction(continuation);
        setFalseAction.value = obj;
        return setFalseAction;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((SetFalseAction) create((b_2) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        b_2 preferences = (b_2) this.value;
        e_2 preferenceKey = PreferenceKeys.showedAppRatedPerSessionKey;
        preferences.d(preferenceKey, (Object) Boolean.valueOf(this.enabled));
        return Unit.INSTANCE;
    }
}
