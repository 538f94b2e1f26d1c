package app.config.flow

/** Puts the offer's product, both prices and the discount into the state. */
internal class TransitionState(
    private val viewModel: IntroOfferViewModel,
    private val onboardingProductId: String,
    private val newProductId: String,
    private val percentDiscount: Int,
) {
    fun run() {
        val mapper = IntroOfferTitleMapper(viewModel, onboardingProductId, newProductId, percentDiscount)
        viewModel.updateState { mapper(this as IntroOfferUiState) }
    }
}
