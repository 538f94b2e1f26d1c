/*
 * Reacts to each authentication event passed to it. Close and back events pop the navigator, error
 * events show their message as a long toast, and loading, sent and idle events do nothing. For
 * each event, create clones the lambda and stores the event, and the clone then runs to completion
 * without suspending.
 */
package app.auth;

import android.content.Context;
import android.widget.Toast;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import auth.AuthEvent;
import auth.BackEvent;
import auth.CloseEvent;
import app.auth2.ErrorEvent;
import auth.IdleEvent;
import auth.LoadingEvent;
import auth.SentEvent;

import results.IllegalResultException;
import results.ResultChecks;

import continuation.Continuation2;

import intrinsics.SuspendState;

import coroutines.SuspendingLambda;

import navigation.AppNavigator;

public final class ShowToastEffect extends SuspendingLambda implements Function2 {
    /**
     * Set only by create, which makes it null on an instance built straight from the constructor.
     */
    public Object event;
    public final AppNavigator navigator;
    public final Context context;

    public ShowToastEffect(Context context, Continuation2 continuation, AppNavigator navigator) {
        super(2, continuation);
        this.navigator = navigator;
        this.context = context;
    }

    @Override // coroutines.SuspendingLambda
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        ShowToastEffect showToastEffect = new ShowToastEffect(this.context, continuation, this.navigator);
        showToastEffect.event = obj;
        return showToastEffect;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Each call makes a fresh instance holding the event and runs its body at once, returning
        // Unit rather than a suspension marker.
        ShowToastEffect showToastEffect = (ShowToastEffect) create((AuthEvent) obj, (Continuation2) obj2);
        Unit unit = Unit.INSTANCE;
        showToastEffect.invokeSuspend(unit);
        return unit;
    }

    @Override // coroutines.SuspendingLambda
    public final Object invokeSuspend(Object obj) {
        SuspendState suspendState = SuspendState.COROUTINE_SUSPENDED;
        // A failed prior result is rethrown before any event is handled.
        ResultChecks.throwIfFailure(obj);
        AuthEvent authEvent = (AuthEvent) this.event;
        if (authEvent instanceof CloseEvent) {
            this.navigator.navigateBack();
        } else if (authEvent instanceof BackEvent) {
            this.navigator.navigateBack();
        } else if (authEvent instanceof ErrorEvent) {
            Toast.makeText(this.context, ((ErrorEvent) authEvent).error, 1).show();
        } else if (!(authEvent instanceof LoadingEvent) && !(authEvent instanceof SentEvent) && !(authEvent instanceof IdleEvent)) {
            throw new IllegalResultException(0);
        }
        return Unit.INSTANCE;
    }
}
