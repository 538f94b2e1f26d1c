/*
 * Reloads the product when the billing manager's purchase flag changes, skipping the first
 * distinct value.
 */
package app.inapp.avatar

import billing.BillingManager
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.drop

class ProductsLoader(
    private val viewModel: AvatarPaywallViewModel,
) {
    private val purchaseCollector = PurchaseCollector(viewModel)

    /**
     * Emissions true, true, false become true, false after distinctUntilChanged, so only false
     * reaches loadProduct.
     */
    suspend fun run() {
        (viewModel.billingRepository as BillingManager).observePurchases()
            .distinctUntilChanged().drop(1)
            .collect(purchaseCollector)
    }
}
