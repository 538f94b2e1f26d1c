package app.navigation.routes

import android.app.Activity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import app.compose.PremiumScreen
import app.di.MainActivityLauncher
import app.functions.ContentFunction4
import app.paywall.CheckboxPaywallScreen
import app.paywall.PaywallPlacement
import app.paywall2.showPaywall
import app.premium.PremiumViewModel
import app.ui.compose.ScopeHolder
import premium.PremiumClose
import premium.PremiumEvent
import premium.PremiumMain

/**
 * The paywall graph's paywalls by [kind]: 0 the default (video) paywall, 1 the checkbox paywall,
 * 2 the switcher paywall. With [isOnboardingOrSplash] closing leads to the main screen; [placement]
 * is where the paywall was opened from.
 */
class PaywallRouteLambda(
    private val navController: NavHostController,
    private val isOnboardingOrSplash: Boolean,
    private val placement: PaywallPlacement,
    private val kind: Int
) : ContentFunction4 {
    @Composable
    override fun invoke(scope: ScopeHolder, args: NavBackStackEntry) {
        when (kind) {
            0 -> VideoPaywall(navController, isOnboardingOrSplash, placement)
            1 -> CheckboxPaywallScreen(navController, isOnboardingOrSplash, placement)
            else -> showPaywall(navController, opensFromSettings = isOnboardingOrSplash, paywallPlacement = placement)
        }
    }
}

/** The default paywall with its effects: the legal links in the web view, the main screen, or closing. */
@Composable
private fun VideoPaywall(navController: NavHostController, isOnboardingOrSplash: Boolean, placement: PaywallPlacement) {
    val viewModel = hiltViewModel<PremiumViewModel>()
    if (isOnboardingOrSplash) {
        viewModel.dashboardOnClose = true
    }
    viewModel.closeBtnState = placement
    PremiumScreen(viewModel = viewModel)
    val context = LocalContext.current
    LaunchedEffect("side-effects_key") {
        viewModel.effects.collect { effect ->
            when (effect) {
                is PremiumEvent -> navController.navigate("webview_screen/url=${effect.url}")
                PremiumMain -> MainActivityLauncher().launchMainActivity(context)
                PremiumClose -> (context as Activity).finish()
            }
        }
    }
}
