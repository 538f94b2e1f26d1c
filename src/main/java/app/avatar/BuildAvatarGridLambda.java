/*
 * Coroutine body that hands a view model a StateReducer built from two lists captured at
 * construction. create copies the captured values into a fresh instance for the given
 * continuation, and invoke runs that copy's invokeSuspend with Unit. invokeSuspend rethrows any
 * failed result before it dispatches.
 */
package app.avatar;

import java.util.ArrayList;
import java.util.List;

import callbacks.StateReducer;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class BuildAvatarGridLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AvatarViewModel viewModel;
    public final List $localItems;
    public final List $premiumStyles;

    public BuildAvatarGridLambda(AvatarViewModel avatarViewModel, ArrayList arrayList, ArrayList arrayList2, Continuation continuation) {
        super(2, continuation);
        this.viewModel = avatarViewModel;
        this.$localItems = (List) arrayList;
        this.$premiumStyles = (List) arrayList2;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        AvatarViewModel avatarViewModel = this.viewModel;
        // The scope argument obj is ignored, so only the continuation differs from this instance.
        return new BuildAvatarGridLambda(avatarViewModel, (ArrayList) this.$localItems, (ArrayList) this.$premiumStyles, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((BuildAvatarGridLambda) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        ResultKt.throwOnFailure(object);
        // The lists keep the constructor's order, local items then premium styles, and go in with
        // the fixed value 2; the body returns nothing but Unit.
        this.viewModel.dispatch(new StateReducer((ArrayList) $localItems, (ArrayList) $premiumStyles, 2));
        return Unit.INSTANCE;
    }
}
