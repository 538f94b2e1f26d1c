/*
 * Switcher paywall screen events; onScreenEvent turns them into actions and ignores a Purchase
 * without product.
 */
package app.paywall2

import android.content.Context

sealed interface PaywallEvent : app.base.UiEvent {
    data object Close : PaywallEvent
    data object TermsOfUse : PaywallEvent
    data object PrivacyPolicy : PaywallEvent
    data class Purchase(val context: Context, val product: ProductUi?) : PaywallEvent
}
