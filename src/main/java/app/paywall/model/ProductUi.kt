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

/** The buy button's label: the price per its longest period, and the trial when there is one. */
val ProductUi.priceLabel: String
    get() = listOf(formattedPrice, longestBillingPeriod).filter { it.isNotEmpty() }.joinToString(" / ") +
        if (trialPeriod.isNotEmpty()) " ($trialPeriod)" else ""
