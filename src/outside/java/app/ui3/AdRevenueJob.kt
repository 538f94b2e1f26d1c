package app.ui3

import app.ads.AdFormat
import creation.events.AdPaid
import creation.events.CreationEvent
import kotlinx.coroutines.flow.first

/**
 * Reports revenue from a paid ad event as rewarded-ad revenue, together with the stored counter.
 */
class AdRevenueJob(
    private val viewModel: ArtworkViewModel,
    private val event: CreationEvent
) {

    suspend fun run() {

        val analytic = viewModel.analytic
        val format = AdFormat.Rewarded
        // The event must be an AdPaid; any other event type throws here.
        val value = (event as AdPaid).adValue
        // Reads only the current counter value instead of following later changes.
        val counter = viewModel.preferencesRepository.counter.first()

        analytic.reportAdRevenue(format, value, counter)

    }
}
