package paywall

/** The checkbox paywall's view model under the name the click callbacks import. */
typealias PaywallViewModel = app.paywall.PaywallViewModel
