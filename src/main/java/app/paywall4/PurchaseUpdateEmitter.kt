/*
 * Applies values from the purchase flows to the view model, chosen by kind: kind 0 reports the
 * premium flag, and any other kind reads purchases, attaches them to the state's products, and
 * selects the product waiting on pendingSku once it has a purchase.
 */
package app.paywall4

import com.android.billingclient.api.Purchase
import kotlinx.coroutines.flow.FlowCollector

class PurchaseUpdateEmitter(
    val viewModel: PaywallViewModel,
    val kind: Int
) : FlowCollector<Any?> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> viewModel.onPremiumChanged(value as Boolean)
            else -> {
                val purchases = value as List<Purchase>
                // Attach to every product the purchase whose first product id matches its sku
                val updatedProducts = viewModel.state.value.products.map { product ->
                    val purchase = purchases.firstOrNull { it.products.first() == product.sku }
                    product.copy(purchase = purchase)
                }
                viewModel.updateState { copy(products = updatedProducts) }
                // The product matches on either sku or secondarySku, and only once its purchase is
                // present.
                val pendingProduct = updatedProducts.firstOrNull {
                    it.purchase != null && (it.sku == viewModel.pendingSku || it.secondarySku == viewModel.pendingSku)
                }
                if (pendingProduct != null) {
                    // pendingSku is reset before selectProduct runs.
                    viewModel.pendingSku = ""
                    viewModel.selectProduct(pendingProduct)
                }
            }
        }
    }
}
