/*
 * Combines two Boolean values into a kotlin Pair inside a suspend lambda. invoke takes both values
 * plus a continuation, copies them into a fresh instance and runs invokeSuspend at once.
 * invokeSuspend rethrows any failed result and otherwise returns Pair(first, second) without
 * suspending.
 */
package app.ads2;

import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

public final class BooleanPairSuspend extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    /**
     * Set by invoke on the fresh instance before invokeSuspend reads it; the fields of the
     * instance invoke was called on stay untouched.
     */
    public boolean first;
    public boolean second;

    public BooleanPairSuspend(int i, Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        boolean booleanValue = ((Boolean) obj).booleanValue();
        boolean booleanValue2 = ((Boolean) obj2).booleanValue();
        BooleanPairSuspend booleanPairSuspend = new BooleanPairSuspend(3, (Continuation) obj3);
        booleanPairSuspend.first = booleanValue;
        booleanPairSuspend.second = booleanValue2;
        return booleanPairSuspend.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        return new Pair(Boolean.valueOf(this.first), Boolean.valueOf(this.second));
    }
}
