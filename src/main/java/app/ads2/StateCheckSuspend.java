/*
 * Decides what follows after a paywall was shown for a generation attempt, reading the current
 * AlleDorState from the view model. It acts only when watchedPaywallAfterTryGenerate is set. If
 * the billing manager reports any purchase, it applies StateChange(11) and opens the result
 * screen. With no purchase but isFirstCreatingImage set, it applies StateChange(12) instead.
 */
package app.ads2;

import alledor.state.AlleDorState;
import billing.BillingManager;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class StateCheckSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    public final EditorViewModel store;

    public StateCheckSuspend(EditorViewModel editorViewModel, Continuation continuation) {
        super(2, continuation);
        this.store = editorViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new StateCheckSuspend(this.store, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((StateCheckSuspend) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        EditorViewModel editorViewModel = this.store;
        if (((AlleDorState) editorViewModel.getUiState().getValue()).watchedPaywallAfterTryGenerate) {
            // The state change is applied before openResultScreen is called; with neither a
            // purchase nor a first image, nothing changes.
            if (((BillingManager) editorViewModel.billingRepository).hasAnyPurchase()) {
                editorViewModel.updateState(new StateChange(11));
                editorViewModel.openResultScreen();
            } else if (((AlleDorState) editorViewModel.getUiState().getValue()).isFirstCreatingImage) {
                editorViewModel.updateState(new StateChange(12));
            }
        }
        return Unit.INSTANCE;
    }
}
