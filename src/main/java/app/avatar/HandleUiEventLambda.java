/*
 * Coroutine body that reacts to one AvatarUiEvent by navigating or by opening the paywall. create
 * stores the incoming event on a new instance bound to the same navigator and activity, and
 * invokeSuspend reads it once. Events are tested in the order SetPremiumEvent, MyAvatarsEvent,
 * UpsellEvent, ShowSnackEvent, and any other value throws NoWhenBranchMatchedException.
 */
package app.avatar;

import android.app.Activity;

import com.quarefen.magicapp.ui.paywall.PaywallActivity;

import utils.AppHelper;

import kotlin.NoWhenBranchMatchedException;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import androidx.navigation.NavHostController;
import navigation.NavHelper;
import dd.CloseButtonType;
import routing.ConstraintHelper;
import screens.NavRoutes;

public final class HandleUiEventLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object event;
    public final NavHostController $navigator;
    public final Activity $activity;

    public HandleUiEventLambda(NavHostController navController, Activity activity, Continuation continuation) {
        super(2, continuation);
        this.$navigator = navController;
        this.$activity = activity;
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> continuation) {
        HandleUiEventLambda avatarUiEvent = new HandleUiEventLambda(this.$navigator, this.$activity, continuation);
        // The event has to travel through this field because invokeSuspend receives only the Unit
        // result, not the event itself.
        avatarUiEvent.event = obj;
        return avatarUiEvent;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((HandleUiEventLambda) create((AvatarUiEvent) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        ResultKt.throwOnFailure(object);
        AvatarUiEvent event = (AvatarUiEvent) this.event;
        NavHostController navController = this.$navigator;
        // The premium flag picks the route: true goes to PREMIUM_ROUTE and false goes to
        // FREE_ROUTE.
        if (event instanceof SetPremiumEvent) {
            ConstraintHelper.navigateTo(navController, ((SetPremiumEvent) event).premium ? NavRoutes.PREMIUM_ROUTE : NavRoutes.FREE_ROUTE);
        } else {
            if (event instanceof MyAvatarsEvent) {
                // The literal route my_avatars is passed to NavHelper.navigate with null and 6 as
                // its remaining arguments.
                NavHelper.navigate(navController, "my_avatars", null, 6);
            } else {
                if (event instanceof UpsellEvent) {
                    int defaultValue = PaywallActivity.DEFAULT_VALUE;
                    // Upsell ignores the navigator and launches the paywall from the captured
                    // activity, with the OB_UPSALE close-button type and false.
                    AppHelper.startPaywall(this.$activity, CloseButtonType.OB_UPSALE, false);
                } else {
                    if (!(event instanceof ShowSnackEvent)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    ConstraintHelper.navigateTo(navController, NavRoutes.SNACK_ROUTE);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
