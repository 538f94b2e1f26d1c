/*
 * Screen event that carries updated in-app purchase data, compared by value.
 */
package app.viewmodel

import com.quarefen.magicapp.data.ai_avatar.InAppPurchaseData

data class InAppPurchaseUpdated(val inappPurchaseData: InAppPurchaseData) : ScreenEvent()
