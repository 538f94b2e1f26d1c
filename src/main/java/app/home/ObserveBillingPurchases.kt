/*
 * Feeds the BillingManager's observed purchases into a UserCollector with tag 0 until the flow
 * ends.
 */
package app.home

import billing.BillingManager

class ObserveBillingPurchases(
    private val viewModel: HomeViewModel,
) {
    suspend operator fun invoke() = (viewModel.billingRepository as BillingManager).observePurchases()
        .collect(UserCollector(viewModel, 0))
}
