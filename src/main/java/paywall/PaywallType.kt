package paywall

/** Where a paywall is opened from, under the name the avatar paywall's effects import. */
typealias PaywallType = dd.CloseButtonType
