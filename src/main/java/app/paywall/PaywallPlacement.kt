package app.paywall

/** Where a paywall was opened from, under the name the paywall graph reads it. */
typealias PaywallPlacement = dd.CloseButtonType
