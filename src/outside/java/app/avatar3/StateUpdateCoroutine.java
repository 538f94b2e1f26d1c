/*
 * A coroutine body that sets upload progress in the settings view model's state. It captures an
 * index and a total and passes them to updateState inside an UpdateStateLambda. It completes in
 * one invokeSuspend call.
 */
package app.avatar3;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class StateUpdateCoroutine extends SuspendLambda implements Function2 {
    public final int index;
    public final SettingsViewModel viewModel;
    public final int total;

    public StateUpdateCoroutine(SettingsViewModel aggingViewModel, int index, int total, Continuation continuation) {
        super(2, continuation);
        this.viewModel = aggingViewModel;
        this.index = index;
        this.total = total;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new StateUpdateCoroutine(this.viewModel, this.index, this.total, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((StateUpdateCoroutine) create(coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // Kind 0 makes the lambda cast the state to UploadState and copy it with UploadInfo(index,
        // total); for example, index 2 and total 5 give UploadInfo(2, 5).
        this.viewModel.updateState(new UpdateStateLambda(this.index, this.total, 0));
        return Unit.INSTANCE;
    }
}
