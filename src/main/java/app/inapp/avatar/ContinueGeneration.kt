/*
 * Paywall action carrying purchase data back to the generation flow.
 */
package app.inapp.avatar

import com.quarefen.magicapp.data.ai_avatar.InAppPurchaseData

data class ContinueGeneration(val purchaseData: InAppPurchaseData) : PaywallAction()
