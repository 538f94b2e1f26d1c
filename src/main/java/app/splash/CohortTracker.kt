/*
 * Compares the remote config's test cohort name with the one stored in preferences; when the
 * remote value is non-empty and differs, it logs an ab_segment event and stores the new name.
 */
package app.splash

import app.ads.AnalyticsEvent
import kotlinx.coroutines.runBlocking

internal class CohortTracker(
    private val viewModel: SplashViewModel
) {
    suspend fun run() {
        // Throws if the remote config or its monetize config is null.
        val newValue = viewModel.remoteConfig!!.monetizeConfig()!!.testCohortName
        val segment = runBlocking { LoadUserData(viewModel).run() }
        if (!newValue.isNullOrEmpty() && newValue != segment) {
            // Set segment if test cohort name changed
            viewModel.analytics.logEvent(AnalyticsEvent("ab_segment", mapOf("cohort" to newValue)))
            viewModel.storePreferences.setTestCohortName(newValue)
        }
    }
}
