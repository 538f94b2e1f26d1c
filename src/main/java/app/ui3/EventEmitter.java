/*
 * Coroutine lambda that ignores its argument and, when run, gives ArtworkViewModel a LoadingEvent
 * through setState, completing in one step without suspending. invoke makes a fresh copy bound to
 * the same view model and runs it.
 */
package app.ui3;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import loading.LoadingEvent;

// Sends a loading event to the view model
public final class EventEmitter extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ArtworkViewModel owner;

    public EventEmitter(ArtworkViewModel owner, Continuation completion) {
        super(2, completion);
        this.owner = owner;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new EventEmitter(this.owner, completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // The argument is cast to CoroutineScope, so any other type fails before the event is
        // sent.
        return ((EventEmitter) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result is rethrown here, and then no event is sent.
        ResultKt.throwOnFailure(result);
        this.owner.setState(new LoadingEvent(25));
        return Unit.INSTANCE;
    }
}
