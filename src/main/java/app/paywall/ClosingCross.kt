package app.paywall

import android.graphics.Color
import app.paywall.model.CloseButtonUi
import app.repository.VideoPreloader
import billing.BillingManager
import billing.BillingRepository
import com.android.billingclient.api.ProductDetails
import com.quarefen.magicapp.data.remoteconfig.MonetizeConfig
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.delay

/**
 * The onboarding or in-app closing cross of the config, returned once its delay in seconds is
 * over (at once for zero or less).
 */
suspend fun MonetizeConfig.closingCross(onboarding: Boolean): CloseButtonUi {
    val cross = if (onboarding) closingCrossOnboarding else closingCrossInApp
    val closeBtnUi = CloseButtonUi(color = Color.parseColor(cross.color), opacity = cross.opacity, delay = cross.delay)
    if (closeBtnUi.delay > 0) {
        delay(closeBtnUi.delay.seconds)
    }
    return closeBtnUi
}

/** The subscription offers the store lists for [productId]; empty while its details are unknown. */
fun BillingRepository.offerDetails(productId: String): List<ProductDetails.SubscriptionOfferDetails> =
    (this as BillingManager).getProductDetails(productId)?.subscriptionOfferDetails.orEmpty()

/** The cached local copies of the cover videos by their url. */
val VideoPreloader.cachedFiles: Map<String, String> get() = cachedVideoPaths
