package app.paywall

import androidx.compose.runtime.Composer
import androidx.navigation.NavHostController
import app.ui6.StringResources
import v0.runComposable

/** The paywall activity's navigation host: the paywall graph from [startDestination]. */
fun PaywallNavHost(
    navController: NavHostController,
    enabled: Boolean,
    placement: PaywallPlacement,
    startDestination: String,
    composer: Composer,
    changed: Int
) = composer.runComposable(0) { StringResources.AppNavHost(navController, enabled, placement, startDestination) }
