/*
 * A creation event that wraps an InAppPurchaseData value.
 */
package app.avatar3

import com.quarefen.magicapp.data.ai_avatar.InAppPurchaseData

data class InAppPurchaseUpdated(val inappPurchaseData: InAppPurchaseData) : AvatarCreationEvent()
