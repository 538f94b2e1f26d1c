/*
 * Premium effect carrying purchase data, which PurchaseResultCollector stores on the back stack
 * entry.
 */
package app.paywall4

import com.quarefen.magicapp.data.ai_avatar.InAppPurchaseData

data class ContinueGenerationEvent(
    val purchaseData: InAppPurchaseData
) : PremiumEvent() {
    override fun toString(): String = "ContinueGeneration(purchaseData=$purchaseData)"
}
