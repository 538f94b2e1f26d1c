/*
 * A coroutine body that, when run, applies one state update to the settings view model through an
 * AvatarStateReducer and then returns. It does not suspend, so a single invokeSuspend call
 * completes it.
 */
package app.avatar3;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class DismissCoroutine extends SuspendLambda implements Function2 {
    public final SettingsViewModel viewModel;

    public DismissCoroutine(SettingsViewModel aggingViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = aggingViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new DismissCoroutine(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        // Builds a fresh copy for the given continuation and runs it at once with Unit as the
        // initial result.
        return ((DismissCoroutine) create(coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if resumed with a failure, before any state change.
        ResultKt.throwOnFailure(obj);
        this.viewModel.updateState(new AvatarStateReducer(4));
        return Unit.INSTANCE;
    }
}
