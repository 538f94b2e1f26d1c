/*
 * Reports revenue from a paid ad to analytics as a rewarded format. invoke ignores its scope and
 * calls run, which waits for the first stored counter value before reporting.
 */
package app.ui3

import app.ads.AdFormat
import creation.events.AdPaid
import creation.events.CreationEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlin.coroutines.Continuation

class AdRevenueJob(
    private val viewModel: ArtworkViewModel,
    private val event: CreationEvent
) : suspend (CoroutineScope) -> Unit {

    constructor(viewModel: ArtworkViewModel, event: CreationEvent, completion: Continuation<*>?) : this(viewModel, event)

    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {

        val analytic = viewModel.analytic
        val format = AdFormat.Rewarded
        // The cast throws ClassCastException for any event that is not AdPaid.
        val value = (event as AdPaid).adValue
        val counter = viewModel.storePreferences.counter.first()

        analytic.reportAdRevenue(format, value, counter)

    }
}
