/*
 * Coroutine body for an error result in the profile view model. It dispatches a StateReducer built
 * with 4, then emits an ErrorEffectFactory built from the stored ErrorResult and 8. Nothing here
 * suspends, so invoke finishes the whole body in one call.
 */
package app.profile;

import app.auth.ErrorEffectFactory;

import app.result.ApiResult;
import app.result.ErrorResult;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import coroutinescore.CoroutineScope;

import stdlib.ResultKt;

import coroutines.Continuation;

import intrinsics.CoroutineSingletons;

import coroutineimpl.SuspendLambda;

public final class InitBindingsCoroutine extends SuspendLambda implements Function2 {
    /**
     * Declared as ApiResult but only ever set from an ErrorResult in the constructor, so the casts
     * in create and invokeSuspend hold.
     */
    public final ApiResult source;
    public final ProfileViewModel viewModel;

    public InitBindingsCoroutine(ProfileViewModel profileViewModel, ErrorResult errorResult, Continuation<? super InitBindingsCoroutine> continuation) {
        super(2, continuation);
        this.viewModel = profileViewModel;
        this.source = errorResult;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // The copy keeps the same view model and error result; only the continuation changes.
        return new InitBindingsCoroutine(this.viewModel, (ErrorResult) this.source, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Runs a fresh copy at once with the caller's continuation; the result is always Unit.
        InitBindingsCoroutine initBindingsCoroutine = (InitBindingsCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        initBindingsCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        StateReducer stateReducer = new StateReducer(4);
        // The state update is dispatched before the effect is emitted.
        this.viewModel.dispatch(stateReducer);
        this.viewModel.emitEffect(new ErrorEffectFactory((ErrorResult) this.source, 8));
        return Unit.INSTANCE;
    }
}
