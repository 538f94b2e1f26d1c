/*
 * Paywall action that carries the activity and the SKU to buy.
 */
package app.paywall2

import android.app.Activity

data class Buy(val activity: Activity, val sku: String) : PaywallAction()
