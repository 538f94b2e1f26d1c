package app.paywall4

import base.UiEvent

/** The events of the one-product paywall. */
abstract class PaywallEvent : UiEvent
