package app.paywall2

import app.base.UiEvent

/** The events of the switcher paywall. */
abstract class PaywallAction : UiEvent

/** The purchase request under the name the click callbacks send it. */
typealias BuyProduct = Buy

/** The closing cross or back. */
data object DialogCloseEvent : PaywallAction()

/** The terms of use link. */
data object TermsOfUse : PaywallAction()

/** The privacy policy link. */
data object PrivacyPolicy : PaywallAction()

/** Clicks that ClickEventAction sends (indices 22 and 24); no paywall handles them. */
data object PhotoEvent : PaywallAction()

data object CameraEvent : PaywallAction()
