package app.config.flow

import app.core.UiEvent

/** The events of the intro offer paywall. */
abstract class PremiumEvent : UiEvent

/** The closing cross or back. */
data object CloseClick : PremiumEvent()

/** The terms of use link. */
data object OpenTerms : PremiumEvent()

/** The privacy policy link. */
data object OpenPrivacy : PremiumEvent()

/** The close click under the name the click callbacks send it. */
typealias SelectEvent = CloseClick

/** Clicks that ClickEventAction sends (indices 20 and 21); no paywall handles them. */
data object ToggleEvent : PremiumEvent()

data object ExpandEvent : PremiumEvent()
