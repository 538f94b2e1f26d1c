/*
 * Suspending task that collects the billing manager's purchasesState, wrapped in ConflatedFlow,
 * and hands each value to a PurchaseUpdateEmitter.
 */
package app.paywall4

import billing.ConflatedFlow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn

class PurchaseLoadCollector(
    val viewModel: PaywallViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Kind 1 makes the emitter read each value as a list of purchases, and flowOn sets the
        // dispatcher for the upstream flow.
        ConflatedFlow(viewModel.billingManager.purchasesState, 0)
            .flowOn(Dispatchers.Main)
            .collect(PurchaseUpdateEmitter(viewModel, 1))
    }
}
