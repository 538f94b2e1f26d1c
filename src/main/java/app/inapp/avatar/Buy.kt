/*
 * Paywall event asking to buy a product from the given Activity.
 */
package app.inapp.avatar

import android.app.Activity

data class Buy(val context: Activity, val product: Product) : PaywallEvent()
