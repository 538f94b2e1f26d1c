// Stand-in for Google Play Billing's purchase: the store's purchase JSON and its signature, read as
// the real class reads them (purchaseState 4 is pending, any other state purchased).
package com.android.billingclient.api

import org.json.JSONObject

class Purchase(val originalJson: String, val signature: String) {

    object PurchaseState {
        const val PURCHASED = 1
        const val PENDING = 2
    }

    private val json = JSONObject(originalJson)

    val orderId: String? get() = json.optString("orderId").ifEmpty { null }

    val purchaseToken: String get() = json.optString("token", json.optString("purchaseToken"))

    val products: List<String>
        get() = json.optJSONArray("productIds")?.let { ids -> List(ids.length()) { ids.getString(it) } }
            ?: listOfNotNull(json.optString("productId").ifEmpty { null })

    val skus: ArrayList<String> get() = ArrayList(products)

    val purchaseState: Int get() = if (json.optInt("purchaseState", 1) == 4) PurchaseState.PENDING else PurchaseState.PURCHASED

    val quantity: Int get() = json.optInt("quantity", 1)

    val isAcknowledged: Boolean get() = json.optBoolean("acknowledged", true)
}
