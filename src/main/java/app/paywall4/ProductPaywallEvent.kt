package app.paywall4

/** The paywall's credits button: opens the subscription paywall. */
object ProductPaywallEvent : PaywallEvent()
