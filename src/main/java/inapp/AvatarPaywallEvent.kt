package inapp

/** The one-product avatar paywall's close click, under the name the click callbacks send it. */
typealias AvatarPaywallEvent = app.inapp.avatar.PaywallEvent.CloseClick
