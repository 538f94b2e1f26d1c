package monetization

/** The holder of the fetched monetize config under the name the intro offer imports. */
typealias ConfigHolder = dd.ConfigHolder

/** The closing cross under the name the intro offer imports. */
typealias CloseButtonUi = app.paywall.model.CloseButtonUi
