/*
 * Keeps the selected product's purchase in sync with the billing manager's purchase list, and
 * completes a pending buy once its SKU appears. Each emitted list is matched against the current
 * selectedProduct. The result is written back into state and then compared with pendingSku.
 */
package app.inapp.avatar

import billing.BillingManager
import billing.ConflatedFlow
import com.android.billingclient.api.Purchase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn

class PurchasesObserver(
    private val viewModel: AvatarPaywallViewModel,
) {
    suspend fun run() {
        ConflatedFlow((viewModel.billingRepository as BillingManager).purchasesState, 0)
            .flowOn(Dispatchers.Main)
            .collect { purchases: List<Purchase> ->
                // Attach the matching purchase to the selected product and finish a pending buy.
                val selected = viewModel.state.value.selectedProduct
                // Matches only on each purchase's first product ID. With no match, the stored
                // purchase is cleared to null.
                val purchase = purchases.firstOrNull { it.products.firstOrNull() == selected?.sku }
                val updated = selected?.copy(purchase = purchase)
                viewModel.setState { copy(selectedProduct = updated) }
                val purchased = if (updated?.sku == viewModel.pendingSku) updated else null
                if (purchased != null) {
                    viewModel.pendingSku = ""
                    viewModel.onProductPurchased(purchased)
                }
            }
    }
}
