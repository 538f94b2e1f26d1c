/*
 * Collects the view model's one-shot effects while this composable stays in composition. A paywall
 * effect starts the paywall, waits 100 ms, then finishes the activity. An onboarding effect
 * navigates to its route.
 */
package onboarding

import android.app.Activity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import kotlinx.coroutines.delay
import utils.AppHelper
import z7.NavController

@Composable
internal fun CollectEffects(
    viewModel: OnboardingViewModel,
    navigator: NavController,
    activity: Activity
) {
    LaunchedEffect(Unit) {
        viewModel.effects.collect { event ->
            when (event) {
                is ShowPaywall -> {
                    AppHelper.startPaywall(activity, event.placement, true)
                    delay(100)
                    activity.finish()
                }

                is ShowOnboarding -> navigator.navigate(event.route)
            }
        }
    }
}
