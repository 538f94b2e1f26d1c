package placement

/** The paywall's source placement, under the name the paywall nav host takes. */
typealias Placement = dd.CloseButtonType
