/*
 * Writes a list plus a flag into the EditorViewModel as a RecentWorksState from inside a
 * coroutine. create rebuilds the lambda with the same store, flag and list for a new continuation,
 * and invoke runs it at once. invokeSuspend rethrows a failed resume value before the single
 * updateState call, returning Unit without suspending.
 */
package app.ads2;

import java.util.List;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ResultsStateSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    public final boolean flag;
    public final List items;
    public final EditorViewModel store;


    public ResultsStateSuspend(EditorViewModel editorViewModel, boolean z, List list, Continuation continuation) {
        super(2, continuation);
        this.store = editorViewModel;
        this.flag = z;
        this.items = list;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ResultsStateSuspend(this.store, this.flag, this.items, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ResultsStateSuspend) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        EditorViewModel editorViewModel = this.store;
        // RecentWorksState takes the list first and the flag second, the reverse of this class's
        // own constructor order.
        editorViewModel.updateState(new RecentWorksState(this.items, this.flag));
        return Unit.INSTANCE;
    }
}
