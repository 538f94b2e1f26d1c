/*
 * Collects the billing repository's purchase stream into a FlowCollectorAdapter bound to the view
 * model, suspending until the stream ends or the coroutine is cancelled.
 */
package app.ui.dispatch

import app.ui.collect.FlowCollectorAdapter
import kotlinx.coroutines.CoroutineScope

class PreferenceCollector(
    private val viewModel: SettingsViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val purchases = viewModel.billingRepository.streamPurchases()
        purchases.collect(FlowCollectorAdapter(viewModel, 7))
    }
}
