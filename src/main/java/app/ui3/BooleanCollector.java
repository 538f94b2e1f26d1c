/*
 * Coroutine lambda that takes one boolean per call and pushes it into ArtworkViewModel's state.
 * invoke builds a fresh instance through create, which keeps the flag in enabled, then runs
 * invokeSuspend once. That step calls setState with a StateUpdater carrying the flag and finishes
 * without suspending.
 */
package app.ui3;

import app.avatar.StateUpdater;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;

// Forwards each collected flag to the view model as a state update
public final class BooleanCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public boolean enabled;
    public final ArtworkViewModel owner;

    public BooleanCollector(ArtworkViewModel owner, Continuation completion) {
        super(2, completion);
        this.owner = owner;
    }

    @Override
    public final Continuation create(Object boolObj, Continuation continuation) {
        final BooleanCollector collector = new BooleanCollector(this.owner, continuation);
        // The unboxing cast means a null or non-Boolean argument throws here, before any state
        // change.
        collector.enabled = (Boolean) boolObj;
        return collector;
    }

    @Override
    public final Object invoke(Object boolObj, Object continuation) {
        final boolean bool = (boolean) boolObj;
        return ((BooleanCollector) create(boolObj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result is rethrown here, so setState is skipped in that case.
        ResultKt.throwOnFailure(result);
        this.owner.setState(new StateUpdater(this.enabled, 8));
        return Unit.INSTANCE;
    }
}
