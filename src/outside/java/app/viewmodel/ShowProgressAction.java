/*
 * Coroutine body that forwards a start and end pair to the photo-pack chooser view model as an
 * UpdateStateLambda state update. The pair is captured at construction, and create copies it into
 * each new instance. invoke therefore always runs with the values the action was built with.
 */
package app.viewmodel;

import app.avatar3.UpdateStateLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import lk.CoroutineScope;

import qj.ResultKt;

import uj.Continuation;

import coroutine.internal.CoroutineSingletons;

import wj.SuspendLambda;

public final class ShowProgressAction extends SuspendLambda implements Function2 {
    public final AvatarPhotoPackChooserViewModel viewModel;
    public final int start;
    public final int end;

    public ShowProgressAction(AvatarPhotoPackChooserViewModel avatarPhotoPackChooserViewModel, int start, int end, Continuation completion) {
        super(2, completion);
        this.viewModel = avatarPhotoPackChooserViewModel;
        this.start = start;
        this.end = end;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        AvatarPhotoPackChooserViewModel avatarPhotoPackChooserViewModel = this.viewModel;
        int start = this.start;
        int end = this.end;
        return new ShowProgressAction(avatarPhotoPackChooserViewModel, start, end, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ShowProgressAction) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure result is rethrown here, so no progress update is posted.
        ResultKt.throwOnFailure(result);
        // start and end are passed through unchanged in that order, with the fixed third argument
        // 1.
        this.viewModel.setState(new UpdateStateLambda(this.start, this.end, 1));
        return Unit.INSTANCE;
    }
}
