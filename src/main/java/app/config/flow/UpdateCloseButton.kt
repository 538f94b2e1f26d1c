package app.config.flow

import app.monetize.CloseButtonUi

/** Shows the closing cross once its delay is over. */
internal class UpdateCloseButton(
    private val viewModel: IntroOfferViewModel,
    private val closeBtnUi: CloseButtonUi,
) {
    fun run() {
        viewModel.updateState { (this as IntroOfferUiState).copy(closeBtnUi = this@UpdateCloseButton.closeBtnUi) }
    }
}
