package app.paywall2

/** The switcher paywall's state under the name its screen and callbacks use. */
typealias PaywallState = State

/** The product model the switcher paywall shares with the checkbox paywall. */
typealias ProductUi = app.paywall.model.ProductUi

/** The placement's name as analytics reports it. */
val dd.CloseButtonType.source: String get() = value
