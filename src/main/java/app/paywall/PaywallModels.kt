package app.paywall

/** The paywall models under the names the switcher paywall imports. */
typealias ProductUi = app.paywall.model.ProductUi
typealias CloseButtonUi = app.paywall.model.CloseButtonUi
typealias ConfigHolder = dd.ConfigHolder
