/*
 * Applies a list to editor state from a coroutine. create copies the store and list onto a new
 * continuation, and invoke runs the copy immediately. invokeSuspend rethrows a failed resume
 * value, then calls updateState with a ListStateUpdater built from the list and the code 8,
 * returning Unit in one step.
 */
package app.ads2;

import app.avatar.ListStateUpdater;
import java.util.ArrayList;
import java.util.List;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ListStateSuspend extends SuspendLambda implements Function2 {
    public final List items;
    public final EditorViewModel store;


    public ListStateSuspend(EditorViewModel editorViewModel, ArrayList arrayList, Continuation continuation) {
        super(2, continuation);
        this.store = editorViewModel;
        this.items = arrayList;
    }


    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        List list = this.items;
        // The cast back to ArrayList holds because the only constructor accepts an ArrayList; the
        // same list instance is passed along, not a copy.
        return new ListStateSuspend(this.store, (ArrayList) list, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ListStateSuspend) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        this.store.updateState(new ListStateUpdater((ArrayList) this.items, 8));
        return Unit.INSTANCE;
    }
}
