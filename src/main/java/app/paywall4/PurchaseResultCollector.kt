/*
 * Handles each premium effect: OpenPaywallEvent starts PaywallActivity for avatar credits, and
 * ContinueGenerationEvent hands its purchase data to the navigation controller.
 */
package app.paywall4

import android.content.Context
import com.quarefen.magicapp.ui.paywall.PaywallActivity
import paywall.PaywallType
import androidx.navigation.NavHostController

class PurchaseResultCollector(
    val context: Context,
    val navController: NavHostController
) : suspend (PremiumEvent) -> Unit {
    override suspend fun invoke(effect: PremiumEvent) {
        // Only these two cases are listed, so any other PremiumEvent does nothing here.
        when (effect) {
            OpenPaywallEvent -> PaywallActivity.start(context, PaywallType.AVATAR_CREDITS, false)
            is ContinueGenerationEvent -> {
                // Stores the purchase data under "purchaseData" on the back stack entry, then navigates
                navController.l()?.b()?.e(effect.purchaseData, "purchaseData")
                // This runs even if l() or b() returns null and the data was never stored.
                navController.r()
            }
        }
    }
}
