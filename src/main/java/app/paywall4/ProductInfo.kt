/*
 * Display and billing data for one product; purchase stays null until PurchaseUpdateEmitter finds
 * a purchase whose first product id equals sku.
 */
package app.paywall4

import com.android.billingclient.api.Purchase

data class ProductInfo(
    val sku: String,
    val secondarySku: String,
    val price: String,
    val oldPrice: String,
    val avatarCount: Int,
    val styleCount: Int,
    val discount: Int,
    val isPopular: Boolean,
    val purchase: Purchase?
) {
    /**
     * Prints all nine fields, purchase included.
     */
    override fun toString(): String =
        "Product(sku=$sku, secondarySku=$secondarySku, price=$price, oldPrice=$oldPrice, avatarCount=$avatarCount" +
            ", styleCount=$styleCount, discount=$discount, isPopular=$isPopular, purchase=$purchase)"
}
