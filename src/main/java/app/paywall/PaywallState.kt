/*
 * Holds the paywall screen's UI state: the title and optional subtitle text, the close button, the
 * cover, and the trial and no-trial products, with a shorter toString.
 */
package app.paywall

import app.cover.CoverUi
import app.mvi.UiState
import app.paywall.model.CloseButtonUi
import app.paywall.model.ProductUi
import app.ui2.TextResource

data class PaywallState(
    val title: TextResource,
    val subTitle: TextResource?,
    val closeBtnUi: CloseButtonUi?,
    val cover: CoverUi,
    val trialSubscription: ProductUi?,
    val noTrialSubscription: ProductUi?
) : UiState {
    override fun toString(): String =
        "State(title=$title, subTitle=$subTitle, closeBtnUi=$closeBtnUi, cover=$cover, trialSubscription=" +
            "$trialSubscription, noTrialSubscription=$noTrialSubscription)"
}
