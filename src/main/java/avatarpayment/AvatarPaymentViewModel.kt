package avatarpayment

/** The three-product avatar paywall's view model under the name its screen imports. */
typealias AvatarPaymentViewModel = app.paywall4.PaywallViewModel
