package app.paywall

import app.ads.AnalyticsEvent
import kotlinx.coroutines.CoroutineScope

/**
 * Leaving the paywall without a purchase: back to where it was opened from, or, when it closes to
 * the dashboard, onboarding is marked passed and the main screen opens.
 */
class SkipAction(val viewModel: PaywallViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (!viewModel.dashboardOnClose) {
            viewModel.emit(CloseEvent)
            return
        }
        viewModel.preferences.dispatchSuspendEvent(true)
        if (viewModel.closeBtnState.isTracked()) {
            viewModel.analytics.track(AnalyticsEvent(viewModel.closeBtnState.trackingName, 24))
        }
        viewModel.emit(OpenMainEvent)
    }
}
