package app.premium

import android.app.Activity
import app.mvi.UiEvent

/** The events of the default paywall. */
abstract class PremiumPaywallEvent : UiEvent

/** Buys [sku] (null when the chosen product is missing, which buys nothing). */
data class BuyEvent(val activity: Activity, val sku: String?) : PremiumPaywallEvent()

/** The closing cross or back. */
data object CloseEvent : PremiumPaywallEvent()

/** The terms of use link. */
data object TermsEvent : PremiumPaywallEvent()

/** The privacy policy link. */
data object PrivacyEvent : PremiumPaywallEvent()
