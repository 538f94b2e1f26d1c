package app.navigation

import androidx.navigation.NavHostController
import app.aging.Create
import utils.AppHelper

/**
 * Navigation of a screen's effects over the main graph's controller.
 */
class Navigator(private val navController: NavHostController) {

    fun navigateUp() {
        navController.navigateUp()
    }

    /**
     * The paywall is an activity of its own, started from the controller's context; the activity
     * takes no mode, so [Create.Paywall.mode] only tells the callers' intent.
     */
    fun navigate(destination: Create) {
        when (destination) {
            is Create.Paywall -> AppHelper.startPaywall(navController.context, destination.sourceName, false)
        }
    }
}
