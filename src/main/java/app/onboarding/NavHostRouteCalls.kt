package app.onboarding

import androidx.compose.runtime.Composer
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import v0.runComposable

/** [NavHostRoute] called with the composer and changed flags; the controller is the nav host's. */
fun NavHostRoute(navController: NavController, composer: Composer, changed: Int) =
    composer.runComposable(changed) { NavHostRoute(navController as NavHostController) }
