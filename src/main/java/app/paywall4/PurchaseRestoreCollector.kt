/*
 * Suspending task that forwards changes from observePurchases, with repeats removed, to a
 * PurchaseUpdateEmitter of kind 0, which passes each value to onPremiumChanged as a Boolean.
 */
package app.paywall4

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.drop

class PurchaseRestoreCollector(
    val viewModel: PaywallViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The first value is skipped; only later changes are forwarded
        viewModel.billingManager.observePurchases()
            .distinctUntilChanged()
            .drop(1)
            .collect(PurchaseUpdateEmitter(viewModel, 0))
    }
}
