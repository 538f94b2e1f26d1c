package app.paywall2

import android.app.Activity
import android.content.Context
import androidx.navigation.NavHostController
import app.di.MainActivityLauncher

// Handles side effects
internal class UiEffectHandler(
        private val navController: NavHostController,
        private val context: Context
) {
    /**
     * Only the leaving and link effects are handled; a new effect type must be added here.
     */
    suspend fun handle(effect: PaywallEvent) {
        when (effect) {
            is OpenUrl -> navController.navigate("webview_screen/url=${effect.url}")
            PaywallNav.OpenMain -> {
                MainActivityLauncher().launchMainActivity(context)
            }
            // Assumes context is an Activity; any other Context throws a ClassCastException.
            PaywallNav.Close -> (context as Activity).finish()
            else -> Unit
        }
    }
}
