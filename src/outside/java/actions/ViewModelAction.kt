package actions

import events.ViewModelEvents

/** A click that sends one fixed event to the screen's view model; kind 4 opens the credits paywall. */
class ViewModelAction(private val kind: Int, private val events: ViewModelEvents) : () -> Unit {
    override fun invoke() {
        when (kind) {
            4 -> events(app.paywall4.ProductPaywallEvent)
            else -> throw IllegalArgumentException("Unknown action kind $kind")
        }
    }
}
