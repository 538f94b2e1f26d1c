/*
 * Suspend lambda that passes PreferenceKeys.qualeTixProcessingKey and Boolean.TRUE to d on its b_2
 * receiver. invoke has create produce a fresh instance holding the receiver in value, then runs it
 * immediately. invokeSuspend rethrows a failed resume result, never suspends and returns Unit.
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

public final class SetTrueAction3 extends SuspendLambda implements Function2 {
    public Object value;

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((SetTrueAction3) create((b_2) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        // Uses arity 2 for the copy, matching the receiver and continuation that invoke accepts.
        SetTrueAction3 setTrueAction3 = new SetTrueAction3(2, continuation2);
        setTrueAction3.value = obj;
        return setTrueAction3;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        b_2 preferences = (b_2) this.value;
        e_2 preferenceKey = PreferenceKeys.qualeTixProcessingKey;
        preferences.d(preferenceKey, Boolean.TRUE);
        return Unit.INSTANCE;
    }

    public SetTrueAction3(int arity, Continuation completion) {
        super(arity, completion);
    }
}
