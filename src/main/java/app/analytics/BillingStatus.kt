package app.analytics

/**
 * The last outcome of the billing flow that a [BillingListener] was told of.
 */
enum class BillingStatus {
    NONE,
    PURCHASED,
    FAILED,
    PRODUCT_ERROR,
}
