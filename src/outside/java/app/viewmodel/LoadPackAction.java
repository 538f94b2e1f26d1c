/*
 * Coroutine body that turns an API result into a state update on the photo-pack chooser view
 * model. A Success result supplies a list that is handed to ListStateUpdater, while any other
 * result applies AvatarStateReducer(14). create and invoke make a fresh copy bound to the
 * continuation, and the body then runs once without suspending.
 */
package app.viewmodel;

import app.avatar.ListStateUpdater;
import app.avatar3.AvatarStateReducer;
import app.serialization.ApiResult;
import app.serialization.Success;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import lk.CoroutineScope;

import base.BaseViewModel;

import qj.ResultKt;

import rj.EmptyList;

import uj.Continuation;

import coroutine.internal.CoroutineSingletons;

import wj.SuspendLambda;

public final class LoadPackAction extends SuspendLambda implements Function2 {

    public final ApiResult source;
    public final AvatarPhotoPackChooserViewModel viewModel;

    public LoadPackAction(ApiResult apiResult, AvatarPhotoPackChooserViewModel avatarPhotoPackChooserViewModel, Continuation completion) {
        super(2, completion);
        this.source = apiResult;
        this.viewModel = avatarPhotoPackChooserViewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new LoadPackAction(source, viewModel, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((LoadPackAction) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resumption rethrows here, before any state is touched.
        ResultKt.throwOnFailure(result);
        ApiResult apiResult = source;
        boolean isSuccess = apiResult instanceof Success;
        BaseViewModel baseViewModel = viewModel;
        if (isSuccess) {
            List list = (List) ((Success) apiResult).result;
            // A Success holding null is treated as an empty list, so this branch never passes null
            // to the state.
            if (list == null) {
                list = EmptyList.INSTANCE;
            }
            baseViewModel.setState(new ListStateUpdater(list, 5));
        } else {
            baseViewModel.setState(new AvatarStateReducer(14));
        }
        return Unit.INSTANCE;
    }
}
