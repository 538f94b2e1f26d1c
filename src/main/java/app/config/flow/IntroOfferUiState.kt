/*
 * Immutable state for the intro offer paywall. Every field except the title has a default, so the
 * view model can start from a state that has only an empty title.
 */
package app.config.flow

import app.core.UiState
import app.media.CoverUi
import app.monetize.CloseButtonUi
import app.ui2.TextResource
import billing.Price

data class IntroOfferUiState(
    val title: TextResource,
    val closeBtnUi: CloseButtonUi? = null,
    val cover: CoverUi = CoverUi(),
    val productId: String = "",
    val newPrice: Price? = null,
    val onboardingPrice: Price? = null,
    val time: Int = 600, // 10 * 60
    val discount: String = "",
) : UiState {

    /**
     * Prints every field under the name State, not under the class name.
     */
    override fun toString(): String =
        "State(title=$title, closeBtnUi=$closeBtnUi, cover=$cover, productId=$productId, newPrice=$newPrice, " +
            "onboardingPrice=$onboardingPrice, time=$time, discount=$discount)"
}
