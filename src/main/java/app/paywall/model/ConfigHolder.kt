package app.paywall.model

/** The holder of the fetched monetize config under the name the checkbox paywall imports. */
typealias ConfigHolder = dd.ConfigHolder
