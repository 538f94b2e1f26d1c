/*
 * A billing product's SKU, price, avatar count and any matching purchase.
 */
package app.inapp.avatar

import com.android.billingclient.api.Purchase

data class Product(
    val sku: String,
    val price: String,
    val avatarCount: Int,
    val purchase: Purchase?
)
