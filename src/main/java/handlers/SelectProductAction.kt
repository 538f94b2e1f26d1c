package handlers

import events.ViewModelEvents

/** Selects a product on the avatar paywall. */
class SelectProductAction(
    private val kind: Int,
    private val events: ViewModelEvents,
    private val product: app.paywall4.ProductInfo
) : () -> Unit {
    override fun invoke() {
        events(app.paywall4.SelectedEvent(product))
    }
}
