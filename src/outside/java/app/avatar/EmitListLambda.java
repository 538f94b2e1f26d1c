/*
 * Coroutine body that dispatches a NavGraphLambda to a PaywallViewModel, built from a clicked
 * flag, a style list and a CyveDexUi. create rebuilds the lambda with the same captured values for
 * a new continuation, and invoke runs the rebuilt copy with Unit as its result.
 */
package app.avatar;

import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import app.navigation.routes.NavGraphLambda;

public final class EmitListLambda extends SuspendLambda implements Function2 {
    public final PaywallViewModel viewModel;
    public final boolean $isClicked;
    public final List $pack1Styles;
    public final CyveDexUi $pack1UI;

    public EmitListLambda(PaywallViewModel paywallViewModel, boolean z, List list, CyveDexUi cyveDexUi, Continuation continuation) {
        this.viewModel = paywallViewModel;
        this.$isClicked = z;
        this.$pack1Styles = list;
        this.$pack1UI = cyveDexUi;
        super(2, continuation);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        PaywallViewModel paywallViewModel = this.viewModel;
        boolean z = this.$isClicked;
        List list = this.$pack1Styles;
        CyveDexUi cyveDexUi = this.$pack1UI;
        // The scope argument is not stored, and every copy shares the same list object, so later
        // changes to that list show up in later dispatches.
        return new EmitListLambda(paywallViewModel, z, list, cyveDexUi, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((EmitListLambda) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed result is rethrown here, so the dispatch below never runs for it.
        ResultKt.throwOnFailure(obj);
        this.viewModel.dispatch(new NavGraphLambda(this.$isClicked, this.$pack1Styles, this.$pack1UI));
        return Unit.INSTANCE;
    }
}
