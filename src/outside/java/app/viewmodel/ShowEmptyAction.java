/*
 * Coroutine body that applies AvatarStateReducer(15) to the photo-pack chooser view model. create
 * binds a copy holding the same view model to the supplied continuation. invoke runs it, and
 * invokeSuspend finishes in one step with Unit.
 */
package app.viewmodel;

import app.avatar3.AvatarStateReducer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import lk.CoroutineScope;

import qj.ResultKt;

import uj.Continuation;

import coroutine.internal.CoroutineSingletons;

import wj.SuspendLambda;

public final class ShowEmptyAction extends SuspendLambda implements Function2 {
    public final AvatarPhotoPackChooserViewModel viewModel;

    public ShowEmptyAction(AvatarPhotoPackChooserViewModel avatarPhotoPackChooserViewModel, Continuation completion) {
        super(2, completion);
        this.viewModel = avatarPhotoPackChooserViewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ShowEmptyAction(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // The scope is only cast; the body never reads it.
        return ((ShowEmptyAction) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resumption is rethrown before the state change.
        ResultKt.throwOnFailure(result);
        this.viewModel.setState(new AvatarStateReducer(15));
        return Unit.INSTANCE;
    }
}
