package app.paywall2

import app.ads.AnalyticsEvent
import app.auth.ScreenDataProvider

// Sends the closing effect; with dashboardOnClose set it first logs the event and stores the flag
internal class PaywallInitializer(private val viewModel: PaywallViewModel) {
    suspend fun run() {
        // Without dashboardOnClose only effect 19 is sent, with no logging.
        if (!viewModel.dashboardOnClose) {
            viewModel.setEffect(ScreenDataProvider(19))
        } else {
            if (viewModel.paywallType.isOnboarding()) {
                // The analytics event is logged only for onboarding paywalls.
                viewModel.analytics.logEvent(AnalyticsEvent(viewModel.paywallType.source, 24))
            }
            // The flag is stored before effect 18 is sent.
            viewModel.preferences.setNotificationFlag(true)
            viewModel.setEffect(ScreenDataProvider(18))
        }
    }
}
