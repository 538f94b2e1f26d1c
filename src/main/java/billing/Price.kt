/*
 * Holds a product's price as a currency code, display text and a plain float amount.
 */
package billing

data class Price(
    val currencyCode: String,
    val formatted: String,
    val nonMicroValue: Float
)
