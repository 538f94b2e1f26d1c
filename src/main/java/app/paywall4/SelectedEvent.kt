/*
 * Paywall event carrying the product chosen for selection.
 */
package app.paywall4

data class SelectedEvent(
    val product: ProductInfo
) : PaywallEvent() {
    override fun toString(): String = "Selected(product=$product)"
}
