package actions

import events.ViewModelEvents

/**
 * A click that sends one fixed event to the screen's view model: kinds 2 and 3 open the privacy
 * policy and the terms of use, kind 4 opens the credits paywall.
 */
class ViewModelAction(private val kind: Int, private val events: ViewModelEvents) : () -> Unit {
    override fun invoke() {
        when (kind) {
            2 -> events(app.inapp.avatar.PaywallEvent.LinkPrivacyPolicy)
            3 -> events(app.inapp.avatar.PaywallEvent.LinkTermsOfUse)
            4 -> events(app.paywall4.ProductPaywallEvent)
            else -> throw IllegalArgumentException("Unknown action kind $kind")
        }
    }
}
