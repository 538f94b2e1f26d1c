/*
 * Opens the profile screen from a static call, composing it in the caller's composer with the
 * given navigation controller and view model.
 */
package com.google.android.play.core.appupdate

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import app.navigation.routes.ProfileScreen
import app.profile.ProfileViewModel
import util.Preconditions2
import v0.runComposable

/** The profile screen (`profile_screen`) under its shrunk name; the modifier is its default. */
object ScreenRoutes {
    /**
     * The controller is cast to NavHostController, so passing any other NavController throws.
     */
    @JvmStatic
    fun ScreenRoute(
        navController: NavController,
        modifier: Modifier?,
        viewModel: ProfileViewModel,
        composer: Composer,
        changed: Int,
        defaults: Int
    ) = composer.runComposable(changed) { Preconditions2.ProfileScreen(navController as NavHostController, viewModel) }
}
