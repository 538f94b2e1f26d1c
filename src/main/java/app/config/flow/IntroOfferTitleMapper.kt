/*
 * Acts as a state-to-state function that fills in the intro offer title, the discount text, both
 * prices and the new product id.
 */
package app.config.flow

import com.quarefen.magicapp.R
import app.ui2.ResourceText

internal class IntroOfferTitleMapper(
    private val viewModel: IntroOfferViewModel,
    private val onboardingProductId: String,
    private val newProductId: String,
    private val percentDiscount: Int,
) : (IntroOfferUiState) -> IntroOfferUiState {

    /**
     * The prices are looked up again here instead of being passed in, so whatever getPriceInfo
     * returns now goes into the state, including null. A discount of 40 becomes "40%".
     */
    override fun invoke(state: IntroOfferUiState): IntroOfferUiState {
        val onboardingPrice =
            viewModel.billingRepository.getPriceInfo(onboardingProductId)
        val newPrice =
            viewModel.billingRepository.getPriceInfo(newProductId)
        val discount = "$percentDiscount%"

        return state.copy(
            title = ResourceText(R.string.intro_offer_paywall_title, arrayOf<Any>(emptyArray<Any>())),
            discount = discount,
            onboardingPrice = onboardingPrice,
            newPrice = newPrice,
            productId = newProductId
        )
    }

}
