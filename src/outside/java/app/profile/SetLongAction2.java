/*
 * Suspend lambda that passes PreferenceKeys.lastUpdatePopupTimeKey and the long given at
 * construction, boxed, to d on its b_2 receiver. invoke has create build a fresh instance holding
 * the receiver in value and runs it straight away. invokeSuspend rethrows a failed resume result,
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

public final class SetLongAction2 extends SuspendLambda implements Function2 {
    public Object value;
    public final long millis;

    public SetLongAction2(long millis, Continuation continuation) {
        super(2, continuation);
        this.millis = millis;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Copies millis into the new instance, since invoke runs only that copy and the field is
        // final.
        SetLongAction2 setLongAction2 = new SetLongAction2(this.millis, continuation);
        setLongAction2.value = obj;
        return setLongAction2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((SetLongAction2) create((b_2) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        b_2 preferences = (b_2) this.value;
        e_2 preferenceKey = PreferenceKeys.lastUpdatePopupTimeKey;
        preferences.d(preferenceKey, (Object) new Long(this.millis));
        return Unit.INSTANCE;
    }
}
