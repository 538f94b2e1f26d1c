/*
 * Coroutine body that forwards a completed in-app purchase to the avatar photo-pack chooser view
 * model as an InAppPurchaseUpdated event. create copies the captured view model and purchase into
 * a fresh instance bound to the given continuation. invoke runs that copy, and invokeSuspend sends
 * the event once without suspending.
 */
package app.viewmodel;

import com.quarefen.magicapp.data.ai_avatar.InAppPurchaseData;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class PurchaseAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AvatarPhotoPackChooserViewModel viewModel;
    public final InAppPurchaseData purchase;

    public PurchaseAction(AvatarPhotoPackChooserViewModel avatarPhotoPackChooserViewModel, InAppPurchaseData inAppPurchaseData, Continuation completion) {
        super(2, completion);
        this.viewModel = avatarPhotoPackChooserViewModel;
        this.purchase = inAppPurchaseData;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        AvatarPhotoPackChooserViewModel avatarPhotoPackChooserViewModel = this.viewModel;
        InAppPurchaseData inAppPurchaseData = this.purchase;
        return new PurchaseAction(avatarPhotoPackChooserViewModel, inAppPurchaseData, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // The scope argument is only cast and never read by the body. Each call builds a new
        // instance, so every run has its own continuation.
        return ((PurchaseAction) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure, so the event is sent only on a
        // normal start.
        ResultKt.throwOnFailure(result);
        this.viewModel.sendEvent(new InAppPurchaseUpdated(this.purchase));
        return Unit.INSTANCE;
    }
}
