package app.paywall2

/** The switcher paywall's leaving effects. */
object PaywallNav {
    /** Opens the main screen and leaves the paywall. */
    data object OpenMain : PaywallEvent

    /** Closes the paywall. */
    data object Close : PaywallEvent
}
