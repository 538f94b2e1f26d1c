/*
 * A coroutine body that forwards one purchase update to the creation view model. It captures the
 * view model and the purchase data, and when run it sends an InAppPurchaseUpdated event that wraps
 * that data. It has no suspension point, so one invokeSuspend call finishes it.
 */
package app.avatar3;

import com.quarefen.magicapp.data.ai_avatar.InAppPurchaseData;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class PurchaseInfoCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final InAppPurchaseData data;
    public final AvatarCreationViewModel viewModel;

    public PurchaseInfoCoroutine(AvatarCreationViewModel aggingViewModel, InAppPurchaseData inAppPurchaseData, Continuation continuation) {
        super(2, continuation);
        this.viewModel = aggingViewModel;
        this.data = inAppPurchaseData;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each start needs a fresh copy bound to its own continuation; the captured fields carry
        // over unchanged.
        return new PurchaseInfoCoroutine(this.viewModel, this.data, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((PurchaseInfoCoroutine) create(coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if resumed with a failure, before any event is sent.
        ResultKt.throwOnFailure(obj);
        this.viewModel.sendEvent(new InAppPurchaseUpdated(this.data));
        return Unit.INSTANCE;
    }
}
