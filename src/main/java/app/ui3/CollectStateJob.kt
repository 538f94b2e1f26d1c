/*
 * Copies each purchase-state emission into the view model's isPremium flag, suspending until the
 * flow ends or is cancelled.
 */
package app.ui3

import billing.BillingManager

class CollectStateJob(private val viewModel: ArtworkViewModel) {
    suspend fun run() {
        val billingManager = viewModel.billingRepository as BillingManager
        billingManager.observePurchases().collect { purchasesState ->
            viewModel.setState { copy(isPremium = purchasesState) }
        }
    }
}
