/*
 * Forwards each emitted purchase flag to the view model's loadProduct.
 */
package app.inapp.avatar

import kotlinx.coroutines.flow.FlowCollector

class PurchaseCollector(
    val viewModel: AvatarPaywallViewModel,
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        viewModel.loadProduct(value)
    }
}
