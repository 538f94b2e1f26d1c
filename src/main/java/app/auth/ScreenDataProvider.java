/*
 * Returns one of thirty fixed values chosen by an integer kind, so a single Function0 class can
 * supply default auth events, UI states, purchase and paywall actions, and two static content
 * lists. Most kinds return a static field or Unit, while the loading states and both lists are
 * built fresh on each call.
 */
package app.auth;

import com.quarefen.magicapp.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import auth.BackEvent;
import auth.CloseEvent;
import auth.IdleEvent;
import auth.LoadingEvent;
import auth.SentEvent;
import app.avatar.MyAvatarsEvent;
import app.avatar.ShowSnackEvent;
import app.avatar.UpsellEvent;
import config.ConfigAction;
import app.callbacks2.Screen;
import paywall.PaywallActions;
import app.paywall2.SubtitleUi;
import premium.PremiumActions;
import profile.OpenPaywall;
import profile.OpenPremiumSheet;
import profile.OpenSettings;
import purchase.PurchaseActions;
import state.InitialState;
import state.ReadyState;
import app.ui2.ResourceText;
import uistate.EmptyState;
import uistate.IdleState;
import uistate.LoadingState;

import app.serialization.CoverUiModel;

import kotlin.collections.CollectionsKt;

public final class ScreenDataProvider implements Function0 {
    // Selects which value the provider returns.
    public final /* synthetic */ int kind;

    /**
     * The kind is fixed for the provider's lifetime, so each instance always takes the same
     * branch.
     */
    public /* synthetic */ ScreenDataProvider(int i) {
        this.kind = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return CloseEvent.instance;
            case 1:
                return BackEvent.instance;
            case 2:
                return LoadingEvent.instance;
            case 3:
                return SentEvent.instance;
            case 4:
                return IdleEvent.instance;
            case 5:
                // Kinds 5, 22 and 23 all return Unit.
                return Unit.INSTANCE;
            case 6:
                // Four onboarding screens in order, titles one to four, each with a
                // resource-backed cover and the same two flags, true then false.
                return CollectionsKt.listOf(new Screen[]{new Screen(new ResourceText(R.string.onboarding_default_title1), new CoverUiModel(null, false, false, false, Integer.valueOf(2131231078)), true, false), new Screen(new ResourceText(R.string.onboarding_default_title2), new CoverUiModel(null, false, false, false, Integer.valueOf(2131231079)), true, false), new Screen(new ResourceText(R.string.onboarding_default_title3), new CoverUiModel(null, false, false, false, Integer.valueOf(2131231080)), true, false), new Screen(new ResourceText(R.string.onboarding_default_title4), new CoverUiModel(null, false, false, false, Integer.valueOf(2131231081)), true, false)});
            case 7:
                return IdleState.instance;
            case 8:
                // Kinds 8 and 10 build equal but separate LoadingState(true) objects.
                return new LoadingState(true);
            case 9:
                return EmptyState.instance;
            case 10:
                return new LoadingState(true);
            case 11:
                // Kinds 11 to 16 and 18 to 21 return static action or event fields shared by every
                // caller.
                return PurchaseActions.confirm;
            case 12:
                return PurchaseActions.dismiss;
            case 13:
                return ConfigAction.instance;
            case 14:
                return ShowSnackEvent.INSTANCE;
            case 15:
                return MyAvatarsEvent.INSTANCE;
            case 16:
                return UpsellEvent.INSTANCE;
            case 17:
                // Four paywall benefit rows, each pairing a key string that matches its title
                // resource name with an icon resource id.
                return CollectionsKt.listOf(new SubtitleUi[]{new SubtitleUi("exclusive_avatar_packs", new ResourceText(R.string.exclusive_avatar_packs), 2131231018), new SubtitleUi("unlimited_art_creation", new ResourceText(R.string.unlimited_art_creation), 2131231047), new SubtitleUi("no_ads_no_interruptions", new ResourceText(R.string.no_ads_no_interruptions), 2131231028), new SubtitleUi("and_much_more", new ResourceText(R.string.and_much_more), 2131231026)});
            case 18:
                return PaywallActions.confirm;
            case 19:
                return PaywallActions.dismiss;
            case 20:
                return PremiumActions.confirm;
            case 21:
                return PremiumActions.dismiss;
            case 22:
                return Unit.INSTANCE;
            case 23:
                return Unit.INSTANCE;
            case 24:
                return OpenPaywall.INSTANCE;
            case 25:
                return OpenSettings.INSTANCE;
            case 26:
                return OpenPremiumSheet.INSTANCE;
            case 27:
                // This IdleEvent comes from a different package than the one returned for kind 4.
                return cyvedex.IdleEvent.instance;
            case 28:
                return InitialState.instance;
            // Kind 29 and any unlisted value, negatives included, yield ReadyState.
            default:
                return ReadyState.instance;
        }
    }
}
