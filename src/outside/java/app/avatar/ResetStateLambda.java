/*
 * Coroutine body that dispatches a StateReducer built with the value 22 to a PaywallViewModel.
 * create makes a fresh copy for each continuation, and invoke runs that copy with Unit.
 */
package app.avatar;

import auth.StateReducer;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ResetStateLambda extends SuspendLambda implements Function2 {
    public final PaywallViewModel viewModel;

    public ResetStateLambda(PaywallViewModel paywallViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = paywallViewModel;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Nothing but the view model is captured, so the scope argument is dropped and every copy
        // dispatches the same reducer kind.
        return new ResetStateLambda(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((ResetStateLambda) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        // A failed incoming result is rethrown here, before the dispatch.
        ResultKt.throwOnFailure(object);
        this.viewModel.dispatch(new StateReducer(22));
        return Unit.INSTANCE;
    }
}
