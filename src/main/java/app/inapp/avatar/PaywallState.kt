package app.inapp.avatar

/** The screen state under the name the view model uses. */
typealias PaywallState = State

/** The product under the name the view model and ActionInvoker use. */
typealias ProductInfo = Product
