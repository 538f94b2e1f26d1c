/*
 * Maps each SourceUI emitted by webResult to a route pushed into navigationFlow. Promo instead
 * hands its url, together with the activity, navigator, launcher and skipAnim, to
 * goToDeeplinkPromo. Because collect() suspends until the flow completes, the calling coroutine
 * stays busy for as long as webResult keeps emitting.
 */
package app.splash

import android.app.Activity
import app.navigation.AppNavigator
import app.state.ObservableValue
import app.ui.ActivityLauncher
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach

private suspend fun collectFlowCoroutine(
    viewModel: SplashViewModel,
    activity: Activity,
    navController: AppNavigator,
    activityLauncher: ActivityLauncher,
    skipAnim: ObservableValue<Boolean>
) {
    viewModel.webResult.onEach {
        when (it) {
            SourceUI.Web -> viewModel.navigationFlow.update(WebRoute)

            SourceUI.Onboarding -> viewModel.navigationFlow.update(OnboardingRoute(false))

            SourceUI.OnboardingPayment -> viewModel.navigationFlow.update(OnboardingPaymentRoute)

            SourceUI.ProfessionalWeb -> viewModel.navigationFlow.update(ProfessionalWebRoute(true))

            is SourceUI.Promo -> goToDeeplinkPromo(
                viewModel,
                it.url,
                activity,
                navController,
                activityLauncher,
                skipAnim
            )
        }
    }.collect()
}
