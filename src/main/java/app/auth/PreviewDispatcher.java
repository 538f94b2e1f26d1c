/*
 * Restarts one of eleven preview or title composables, chosen by an integer kind, so that a single
 * Function2 class can stand in as the two-argument callback for all of them. Each invocation
 * passes the stored changed flags, with the lowest bit forced on, through
 * ComposerUtils.updateFlags, then hands the result and the supplied composer to the chosen
 * composable.
 */
package app.auth;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import buttons.PrimaryButtonKt;

import onboarding.OnboardingScreensKt;

import paywall.PaywallScreensKt;

import app.ui3.BottomBar;
import app.ui3.ShareUtils;

import compose.ComposeUtils;

import composition.ComposerUtils;
import androidx.compose.runtime.Composer;

import resources.StringResources;

public final class PreviewDispatcher implements Function2 {
    /**
     * Changed flags captured at construction and passed again on every invocation.
     */
    public final /* synthetic */ int changedFlags;
    // Selects which composable gets restarted.
    public final /* synthetic */ int kind;

    /**
     * The first argument is the flags and the second is the kind, the reverse of the field
     * declaration order.
     */
    public /* synthetic */ PreviewDispatcher(int i, int i2) {
        this.kind = i2;
        this.changedFlags = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        // The second invocation argument is unboxed as an Integer and otherwise ignored, so a
        // non-Integer value throws ClassCastException.
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Kinds 0 to 9 each map to one composable, and 10 and every other value, negatives
        // included, fall to the bottom bar preview; for example, stored flags 4 become 5 before
        // updateFlags.
        switch (i) {
            case 0:
                PrimaryButtonKt.PrimaryButtonPreview(ComposerUtils.updateFlags(this.changedFlags | 1), composer);
                return Unit.INSTANCE;
            case 1:
                PrimaryButtonKt.PrimaryButtonDisabledPreview(ComposerUtils.updateFlags(this.changedFlags | 1), composer);
                return Unit.INSTANCE;
            case 2:
                OnboardingScreensKt.OnboardingScreenPreview(ComposerUtils.updateFlags(this.changedFlags | 1), composer);
                return Unit.INSTANCE;
            case 3:
                StringResources.StringsPreview(ComposerUtils.updateFlags(this.changedFlags | 1), composer);
                return Unit.INSTANCE;
            case 4:
                PaywallScreensKt.showPremiumTitle(ComposerUtils.updateFlags(this.changedFlags | 1), composer);
                return Unit.INSTANCE;
            case 5:
                ComposeUtils.LoadingPreview(ComposerUtils.updateFlags(this.changedFlags | 1), composer);
                return Unit.INSTANCE;
            case 6:
                com.google.android.play.core.appupdate.b_2.n(ComposerUtils.updateFlags(this.changedFlags | 1), composer);
                return Unit.INSTANCE;
            case 7:
                ComposeUtils.ContentPreview(ComposerUtils.updateFlags(this.changedFlags | 1), composer);
                return Unit.INSTANCE;
            case 8:
                ComposeUtils.ErrorPreview(ComposerUtils.updateFlags(this.changedFlags | 1), composer);
                return Unit.INSTANCE;
            case 9:
                ShareUtils.ShareSheetTitle(ComposerUtils.updateFlags(this.changedFlags | 1), composer);
                return Unit.INSTANCE;
            default:
                BottomBar.BottomBarPreview(ComposerUtils.updateFlags(this.changedFlags | 1), composer);
                return Unit.INSTANCE;
        }
    }
}
