package app.paywall2

import app.cover.CoverUi
import app.mvi.UiState
import app.paywall.CloseButtonUi
import app.paywall.ProductUi

/**
 * Product fields stay null until the mapper fills them; closeBtnUi appears after its delay.
 */
data class State(
    val closeBtnUi: CloseButtonUi?,
    val cover: CoverUi,
    val firstTrialProduct: ProductUi?,
    val firstNoTrialProduct: ProductUi?,
    val secondProduct: ProductUi?,
    val subtitles: List<SubtitleUi>,
    val oldPrice: String,
    val switcherUi: SwitcherUi,
) : UiState {
    /** The switcher under the name the screen reads. */
    val switcher: SwitcherUi get() = switcherUi

    /** The first products under the names the trial toggle reads. */
    val trialSubscription: ProductUi? get() = firstTrialProduct
    val noTrialSubscription: ProductUi? get() = firstNoTrialProduct
}
