/*
 * Suspend lambda that passes PreferenceKeys.lastSessionTimeKey and the long given at construction,
 * boxed, to d on its b_2 receiver. invoke gets a fresh instance from create with the receiver in
 * value and runs it at once. invokeSuspend rethrows a failed resume result, never suspends and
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

public final class SetLongAction extends SuspendLambda implements Function2 {
    public Object value;
    public final long millis;

    public SetLongAction(long millis, Continuation continuation) {
        super(2, continuation);
        this.millis = millis;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        SetLongAction setLongAction = new SetLongAction(this.millis, continuation);
        setLongAction.value = obj;
        return setLongAction;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((SetLongAction) create((b_2) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        b_2 preferences = (b_2) this.value;
        e_2 preferenceKey = PreferenceKeys.lastSessionTimeKey;
        // Boxes the stored long; an instance built with 1500 passes a Long of 1500.
        preferences.d(preferenceKey, (Object) new Long(this.millis));
        return Unit.INSTANCE;
    }
}
