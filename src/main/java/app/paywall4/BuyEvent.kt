/*
 * Paywall event carrying the activity and the product to buy.
 */
package app.paywall4

import android.app.Activity

data class BuyEvent(
    val context: Activity,
    val product: ProductInfo
) : PaywallEvent() {
    override fun toString(): String = "Buy(context=$context, product=$product)"
}
