/*
 * Turns the selected product into a purchase event and passes it to onEventSent. Kind 0 sends a
 * BuyEvent and any other kind sends a BuyProduct, each built from the activity and SKU.
 */
package app.paywall

import android.app.Activity
import android.content.Context
import app.paywall.model.ProductUi
import app.paywall2.BuyProduct
import kotlin.jvm.internal.Ref

class EventSendAction(
    val context: Context,
    val subscription: Ref.ObjectRef<*>,
    val onEventSent: (Any) -> Unit,
    val kind: Int,
) : () -> Unit {
    override fun invoke() {
        val activity = context as Activity
        val sku = (subscription.element!! as ProductUi).sku
        when (kind) {
            0 -> onEventSent(BuyEvent(activity, sku))
            else -> onEventSent(BuyProduct(activity, sku))
        }
    }
}
