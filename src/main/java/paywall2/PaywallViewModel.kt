package paywall2

/** The paywall2 view model, under the name the click callbacks cast to. */
typealias PaywallViewModel = app.paywall2.PaywallViewModel
