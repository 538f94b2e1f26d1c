package paywall

/** The one-product avatar paywall's state under the name its content imports. */
typealias PaywallState = app.inapp.avatar.State
