package placement

/** The paywall's source placement, under the name the click callbacks cast to. */
typealias CloseButtonType = dd.CloseButtonType
