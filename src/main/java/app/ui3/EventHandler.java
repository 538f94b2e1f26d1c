/*
 * Coroutine lambda run once for each EditEvent. invoke copies the captured nav controller,
 * context, ad holder and three visibility states into a fresh instance that holds the event.
 * invokeSuspend then acts on the event's subtype and completes without suspending. The three
 * MutableState fields are shared with whoever created the handler, so any flip made here is seen
 * through those same states.
 */
package app.ui3;

import android.content.Context;

import com.google.android.gms.ads.rewarded.RewardedAd;

import ads.AdConfig;
import common.RewardListener;
import androidx.compose.runtime.MutableState;
import kotlin.coroutines.Continuation;
import creation.events.AlleDorClick;
import creation.events.Back;
import creation.events.DetailClick;
import creation.events.DismissClick;
import creation.events.EditClick;
import creation.events.EditEvent;
import creation.events.EditPrompt;
import creation.events.IgnoredEvent;
import creation.events.RewardedClick;
import creation.events.SignupClick;
import creation.events.UpgradeClick;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;
import androidx.navigation.NavHostController;
import dd.CloseButtonType;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import utils.AppHelper;

// Handles edit screen events: navigation, visibility toggles, paywall and rewarded ads
public final class EventHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * May be null; the rewarded branch then does nothing.
     */
    public final AdConfig rewardedHolder;
    public final NavHostController navigator;
    public final Context context;
    public final MutableState signupVisible;
    public final MutableState editVisible;
    public final MutableState detailVisible;
    /**
     * Set only by create; invokeSuspend casts it to EditEvent.
     */
    public Object event;

    public EventHandler(
            NavHostController navigator,
            Context context,
            AdConfig rewardedHolder,
            MutableState mutableState,
            MutableState mutableState2,
            MutableState mutableState3,
            Continuation continuation) {
        super(2, continuation);
        this.navigator = navigator;
        this.context = context;
        this.rewardedHolder = rewardedHolder;
        this.signupVisible = mutableState;
        this.editVisible = mutableState2;
        this.detailVisible = mutableState3;
    }

    @Override
    public final Continuation create(Object event, Continuation completion) {
        EventHandler eventHandler = new EventHandler(this.navigator, this.context, this.rewardedHolder, this.signupVisible, this.editVisible, this.detailVisible, completion);
        eventHandler.event = event;
        return eventHandler;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // An argument that is not an EditEvent fails this cast before any branch runs.
        return ((EventHandler) create((EditEvent) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        EditEvent editEvent = (EditEvent) this.event;
        boolean z = editEvent instanceof SignupClick;
        NavController navController = this.navigator;
        if (z) {
            navController.navigate("signup_screen");
            // This flips the flag rather than setting it, so two signup clicks in a row restore
            // its earlier value; navigation happens first either way.
            this.signupVisible.setValue(true ^ ((Boolean) this.signupVisible.getValue()).booleanValue());
        } else if (editEvent instanceof Back) {
            // Hands the Back action to the previous screen under updateKey before leaving; with no
            // previous entry the value is dropped, but navigateUp still runs.
            NavBackStackEntry previousBackStackEntry = navController.getPreviousBackStackEntry();
            if (previousBackStackEntry != null) {
                androidx.lifecycle.SavedStateHandle savedStateHandle = previousBackStackEntry.getSavedStateHandle();
                if (savedStateHandle != null) {
                    savedStateHandle.set("updateKey", ((Back) editEvent).getAction());
                }
            }
            navController.navigateUp();
        } else if (editEvent instanceof EditClick) {
            // Each click inverts the current value; the state must hold a non-null Boolean or the
            // unboxing throws.
            this.editVisible.setValue(true ^ ((Boolean) this.editVisible.getValue()).booleanValue());
        } else if (editEvent instanceof DetailClick) {
            this.detailVisible.setValue(true ^ ((Boolean) this.detailVisible.getValue()).booleanValue());
        } else if (editEvent instanceof IgnoredEvent) {

        } else if (editEvent instanceof UpgradeClick) {
            CloseButtonType closeButtonType = CloseButtonType.RESULTS;
            // Opens the paywall with the RESULTS close button type.
            AppHelper.startPaywall(this.context, closeButtonType, false);
        } else if (editEvent instanceof DismissClick) {
            // Unlike Back, dismissing only pops the stack and leaves no result for the previous
            // screen.
            navController.navigateUp();
        } else if (editEvent instanceof RewardedClick) {
            AdConfig holder = this.rewardedHolder;
            // A null holder or a null rewardedAd leaves the click without effect, and nothing
            // retries the show.
            if (holder != null) {
                RewardedAd rewardedAd = holder.rewardedAd;
                if (rewardedAd != null) {
                    rewardedAd.show(holder.activity, new RewardListener(3));
                    Unit unit = Unit.INSTANCE;
                }
            }
        } else if (editEvent instanceof AlleDorClick) {
            navController.navigate("ai_art_screen");
        } else if (editEvent instanceof EditPrompt) {
            EditPrompt editPrompt = (EditPrompt) editEvent;
            // Both the prompt and the style arrive already encoded (ArtworkViewModel, EditClicked).
            StringBuilder sb = new StringBuilder("edit_prompt/prompt=").append(editPrompt.getPrompt()).append("/style=");
            sb.append(editPrompt.getStyleEncoded());
            // Example: prompt cat and style oil give the route edit_prompt/prompt=cat/style=oil.
            navController.navigate(sb.toString());
        } else {
            // Only an EditEvent subtype not handled above reaches here, and it fails the
            // coroutine.
            throw new NoWhenBranchMatchedException();
        }
        return Unit.INSTANCE;
    }
}
