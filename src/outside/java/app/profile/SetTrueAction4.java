/*
 * Suspend lambda that passes PreferenceKeys.appRatedKey and Boolean.TRUE to d on its b_2 receiver.
 * invoke obtains a fresh instance from create, with the receiver in value, and runs it at once.
 * invokeSuspend rethrows a failed resume result, has no suspension point and returns Unit.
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

public final class SetTrueAction4 extends SuspendLambda implements Function2 {
    public Object value;

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((SetTrueAction4) create((b_2) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        // Builds the copy with arity 2, matching invoke's two arguments: the receiver and the
        // continuation.
        SetTrueAction4 setTrueAction4 = new SetTrueAction4(2, continuation2);
        setTrueAction4.value = obj;
        return setTrueAction4;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        b_2 preferences = (b_2) this.value;
        e_2 preferenceKey = PreferenceKeys.appRatedKey;
        preferences.d(preferenceKey, Boolean.TRUE);
        return Unit.INSTANCE;
    }

    public SetTrueAction4(int arity, Continuation completion) {
        super(arity, completion);
    }
}
