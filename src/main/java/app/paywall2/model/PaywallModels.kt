package app.paywall2.model

/** The paywall models under the names the switcher paywall imports. */
typealias CloseButtonType = dd.CloseButtonType
typealias CoverUi = app.cover.CoverUi

/**
 * A product under the switcher paywall's field names: [oldPrice] is the full formatted price,
 * [priceText] the longest billing period, [shortPriceText] the cheapest, [preselect] the config's
 * preselection.
 */
fun ProductUi(
    productId: String,
    oldPrice: String,
    priceText: String,
    formattedPrice: String,
    freeTrialPeriod: String,
    shortPriceText: String,
    preselect: Boolean,
): app.paywall.model.ProductUi = app.paywall.model.ProductUi(productId, oldPrice, priceText, formattedPrice, freeTrialPeriod, shortPriceText, preselect)
