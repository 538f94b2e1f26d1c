/*
 * Passes each non-null purchase list from the billing manager, through a conflating wrapper, to
 * the view model's purchase check, suspending while it collects.
 */
package app.aging

import billing.BillingManager
import billing.ConflatedFlow
import kotlinx.coroutines.flow.filterNotNull

internal class CollectStateFlow(
    private val viewModel: QualeTixViewModel,
) {
    suspend operator fun invoke() {
        val purchases = (viewModel.billingManager as BillingManager).observePurchases()
        ConflatedFlow(purchases, 2)
            .filterNotNull()
            .collect { list ->
                viewModel.checkPurchases(list)
            }
    }
}
