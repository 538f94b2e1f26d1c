package app.premium

import app.cover.CoverUi
import app.mvi.UiState
import app.paywall.model.CloseButtonUi
import app.paywall.model.ProductUi
import app.ui2.TextResource

/**
 * The default paywall's state: texts and cover from the config, its one or two products, and the
 * closing cross once its delay is over.
 */
data class PremiumState(
    val title: TextResource,
    val subtitle: TextResource,
    val closeBtnUi: CloseButtonUi?,
    val cover: CoverUi,
    val firstProduct: ProductUi?,
    val secondProduct: ProductUi?,
) : UiState
