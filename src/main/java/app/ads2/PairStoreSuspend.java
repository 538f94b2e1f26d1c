/*
 * Stores a Pair into editor state from a coroutine. create copies the store and pair onto a new
 * continuation, and invoke runs that copy straight away. invokeSuspend rethrows a failed resume
 * value, then calls updateState with a StateUpdate built from the pair and the code 23, finishing
 * with Unit in one step.
 */
package app.ads2;

import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class PairStoreSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Passed to StateUpdate as is; this class never reads its two halves.
     */
    public final Pair pair;
    public final EditorViewModel store;

    public PairStoreSuspend(EditorViewModel editorViewModel, Pair pair, Continuation continuation) {
        super(2, continuation);
        this.store = editorViewModel;
        this.pair = pair;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new PairStoreSuspend(this.store, this.pair, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PairStoreSuspend) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        this.store.updateState(new StateUpdate(this.pair, 23));
        return Unit.INSTANCE;
    }
}
