package navhost

import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import app.navigation.routes.NavGraphLambda
import placement.Placement

/** The paywall graph ([kind] 0 of [NavGraphLambda]) as a nav host's builder. */
fun NavGraphSetup(kind: Int, navController: NavHostController, placement: Placement, enabled: Boolean): NavGraphBuilder.() -> Unit =
    { NavGraphLambda(kind, navController, placement, enabled).invoke(this) }
