/*
 * Paywall event asking to buy the given sku from an Activity.
 */
package app.paywall

import android.app.Activity

data class BuyEvent(val activity: Activity, val sku: String) : PaywallEvent() {
    override fun toString(): String = "Buy(activity=$activity, sku=$sku)"
}
