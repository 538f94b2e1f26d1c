package app.inapp.avatar

import base.UiEvent

/** The events of the one-product avatar paywall; [Buy] carries the product to buy. */
abstract class PaywallEvent : UiEvent {
    object CloseClick : PaywallEvent()
    object LinkTermsOfUse : PaywallEvent()
    object LinkPrivacyPolicy : PaywallEvent()
}
