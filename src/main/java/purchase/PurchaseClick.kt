package purchase

import android.app.Activity
import events.ViewModelEvents

/**
 * A paywall's buy button: kind 3 buys the one-product paywall's product (context, state, events),
 * kind 4 the avatar paywall's selected product (events, activity, product).
 */
class PurchaseClick(
    private val first: Any,
    private val second: Any,
    private val third: Any,
    private val kind: Int
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            3 -> (third as ViewModelEvents)(
                app.inapp.avatar.Buy(first as Activity, (second as app.inapp.avatar.State).selectedProduct!!)
            )
            4 -> (first as ViewModelEvents)(
                app.paywall4.BuyEvent(second as Activity, third as app.paywall4.ProductInfo)
            )
            else -> throw IllegalArgumentException("Unknown purchase kind $kind")
        }
    }
}
