/*
 * Coroutine body that writes a string to the store held by a ConnectivityObserver. create copies
 * the owner and string into a new instance for the given continuation. invoke runs it, and
 * invokeSuspend completes in one step with Unit.
 */
package image.continuation;

import androidx.appcompat.app.ConnectivityObserver;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import lk.CoroutineScope;

import qj.ResultKt;

import uj.Continuation;

import coroutine.internal.CoroutineSingletons;

import wj.SuspendLambda;

public final class SetStringAction extends SuspendLambda implements Function2 {
    public final ConnectivityObserver owner;
    public final String value;

    public SetStringAction(ConnectivityObserver owner, String value, Continuation completion) {
        super(2, completion);
        this.owner = owner;
        this.value = value;
    }

    @Override
    public final Continuation create(Object input, Continuation completion) {
        return new SetStringAction(this.owner, this.value, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((SetStringAction) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure result is rethrown before anything is written.
        ResultKt.throwOnFailure(result);
        ((app.data.StringStore) this.owner.store).setString(this.value);
        return Unit.INSTANCE;
    }
}
