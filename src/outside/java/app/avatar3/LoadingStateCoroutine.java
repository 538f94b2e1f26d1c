/*
 * A coroutine body that pushes a loading flag into the settings view model's state by passing a
 * StateUpdater built from that flag to updateState. It has no suspension point, so one
 * invokeSuspend call runs it to the end.
 */
package app.avatar3;

import app.avatar.StateUpdater;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class LoadingStateCoroutine extends SuspendLambda implements Function2 {
    public final boolean loading;
    public final SettingsViewModel viewModel;

    public LoadingStateCoroutine(SettingsViewModel aggingViewModel, boolean loading, Continuation continuation) {
        super(2, continuation);
        this.viewModel = aggingViewModel;
        this.loading = loading;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The loading flag is copied into each new instance, so every start applies the same
        // value.
        return new LoadingStateCoroutine(this.viewModel, this.loading, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((LoadingStateCoroutine) create(coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failed resume result before the state is touched.
        ResultKt.throwOnFailure(obj);
        this.viewModel.updateState(new StateUpdater(this.loading, 5));
        return Unit.INSTANCE;
    }
}
