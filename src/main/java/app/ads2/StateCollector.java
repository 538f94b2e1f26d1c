/*
 * Flow collector whose kind field picks how each emitted value reaches the EditorViewModel. For
 * kind 0 a Pair, and for kind 1 a Boolean, is handed to a state-updating suspend lambda run with
 * withContext on the main dispatcher, so emit suspends until that update finishes. Any other kind
 * applies a StateUpdater built from the Boolean and code 16 directly on the collecting thread.
 */
package app.ads2;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.internal.MainDispatcherLoader;
import app.avatar.StateUpdater;

public final class StateCollector implements FlowCollector {
    // Selects which of the collector behaviours below this instance runs.
    public final int kind;
    public final EditorViewModel store;


    public StateCollector(EditorViewModel editorViewModel, int i) {
        this.kind = i;
        this.store = editorViewModel;
    }


    @Override
    public final Object emit(Object obj, Continuation continuation) {
        EditorViewModel editorViewModel = this.store;
        switch (this.kind) {
            case 0:
                Pair pair = (Pair) obj;
                CoroutineDispatcher coroutineDispatcher = Dispatchers.getDefault();
                Object obj2 = BuildersKt.withContext(MainDispatcherLoader.dispatcher, new PairStoreSuspend(editorViewModel, pair, null), continuation);
                // withContext may return the suspended marker; it is passed back so the caller
                // suspends, and otherwise the result is replaced with Unit.
                if (obj2 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                }
                return obj2;
            case 1:
                boolean booleanValue = ((Boolean) obj).booleanValue();
                CoroutineDispatcher coroutineDispatcher2 = Dispatchers.getDefault();
                Object obj3 = BuildersKt.withContext(MainDispatcherLoader.dispatcher, new BooleanStateSuspend(editorViewModel, booleanValue, null), continuation);
                if (obj3 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                }
                return obj3;
            default:
                // Values must be Boolean here and for kind 1, and a Pair for kind 0, or the cast
                // throws.
                boolean booleanValue2 = ((Boolean) obj).booleanValue();
                editorViewModel.updateState(new StateUpdater(booleanValue2, 16));
                return Unit.INSTANCE;
        }
    }
}
