package app.paywall.model

/**
 * One subscription product as a paywall shows it: its store prices and periods, read from billing
 * by [productId]; [highlight] marks the product the config preselects.
 */
data class ProductUi(
    val productId: String = "",
    val formattedPrice: String = "",
    val longestBillingPeriod: String = "",
    val lowestFormattedPrice: String = "",
    val trialPeriod: String = "",
    val cheapestBillingPeriod: String = "",
    val highlight: Boolean = false,
) {
    /** The product's sku, which the purchase flow takes. */
    val sku: String get() = productId
}
