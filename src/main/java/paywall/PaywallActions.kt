package paywall

import app.paywall2.PaywallEvent
import app.paywall2.PaywallNav

/** The switcher paywall's leaving effects: [confirm] opens the main screen, [dismiss] closes the paywall. */
object PaywallActions {
    @JvmField
    val confirm: PaywallEvent = PaywallNav.OpenMain

    @JvmField
    val dismiss: PaywallEvent = PaywallNav.Close
}
