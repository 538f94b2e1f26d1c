package app.paywall.model

/** The paywall's placement under the name the checkbox paywall imports. */
typealias CloseButtonType = dd.CloseButtonType
