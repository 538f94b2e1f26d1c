package app.paywall2

import app.paywall.model.ProductUi

/** A paywall state naming the product its buy button purchases; null while none is chosen. */
interface PaywallUiState {
    val selectedProduct: ProductUi?
}
