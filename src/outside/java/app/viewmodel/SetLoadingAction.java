/*
 * Coroutine body that pushes a StateUpdater built from the isEnabled flag into the photo-pack
 * chooser view model. create copies the view model and flag into a new instance for the given
 * continuation. invoke runs that copy with Unit, so each launch works on its own object.
 */
package app.viewmodel;

import app.avatar.StateUpdater;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import lk.CoroutineScope;

import qj.ResultKt;

import uj.Continuation;

import coroutine.internal.CoroutineSingletons;

import wj.SuspendLambda;

public final class SetLoadingAction extends SuspendLambda implements Function2 {
    public final AvatarPhotoPackChooserViewModel viewModel;
    public final boolean isEnabled;

    public SetLoadingAction(AvatarPhotoPackChooserViewModel avatarPhotoPackChooserViewModel, boolean isEnabled, Continuation completion) {
        super(2, completion);
        this.viewModel = avatarPhotoPackChooserViewModel;
        this.isEnabled = isEnabled;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new SetLoadingAction(this.viewModel, this.isEnabled, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((SetLoadingAction) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Resumption with a failure rethrows here, so the state is left unchanged.
        ResultKt.throwOnFailure(result);
        this.viewModel.setState(new StateUpdater(this.isEnabled, 6));
        return Unit.INSTANCE;
    }
}
