/*
 * Works out how much cheaper the intro paywall product is than the product stored during
 * onboarding. It then hands that discount to TransitionState on the main thread. If either price
 * is unknown, it returns with no state change.
 */
package app.config.flow

import com.quarefen.magicapp.data.remoteconfig.MonetizeConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import kotlin.math.roundToInt

internal class DiscountCalculator(
    private val viewModel: IntroOfferViewModel,
    private val introPaywall: MonetizeConfig.IntroOfferPaywall,
) {

    suspend fun run() {
        val onboardingProductId = viewModel.preferences.introOnbdProductId.first()

        val secondaryProductId = introPaywall.productId

        // Nothing to show unless both prices are known
        val onboardingPrice = viewModel.billingRepository.getPriceInfo(onboardingProductId) ?: return
        val secondaryPrice = viewModel.billingRepository.getPriceInfo(secondaryProductId) ?: return

        // Expresses the secondary price as a percentage of the onboarding price. For example,
        // onboarding 10 and secondary 6 give 60, so the discount is 40.
        val percents = (secondaryPrice.nonMicroValue / onboardingPrice.nonMicroValue) * 100
        val percentDiscount = 100 - percents.roundToInt()

        withContext(Dispatchers.Main) {
            TransitionState(
                viewModel = viewModel,
                onboardingProductId = onboardingProductId,
                newProductId = secondaryProductId,
                percentDiscount = percentDiscount,
            ).run()
        }
    }

}
