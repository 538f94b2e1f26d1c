/*
 * Event asking for a purchase of the given SKU from an activity.
 */
package app.config.flow

import android.app.Activity

data class Buy(val activity: Activity, val sku: String) : PremiumEvent()
