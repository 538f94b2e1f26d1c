/*
 * Suspends while collecting the view model's effects, passing each one in turn to
 * navigationEffectHandler with the given navigation and launcher objects.
 */
package app.profile

import android.content.Context
import androidx.navigation.NavHostController
import q0.PremiumLauncher

suspend fun ProfileViewModel.collectEffects(
    navController: NavHostController,
    context: Context,
    premiumLauncher: PremiumLauncher
) {
    effects.collect { effect ->
        navigationEffectHandler(effect, navController, context, premiumLauncher)
    }
}
