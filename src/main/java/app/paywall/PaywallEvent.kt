package app.paywall

import app.mvi.UiEvent

/** The events of the checkbox paywall. */
abstract class PaywallEvent : UiEvent

/** The close button or back: leaves the paywall. */
data object SkipEvent : PaywallEvent()

/** The privacy policy link. */
data object SubmitEvent : PaywallEvent()

/** The terms of use link. */
data object CancelEvent : PaywallEvent()
