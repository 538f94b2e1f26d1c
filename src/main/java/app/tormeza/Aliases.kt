package app.tormeza

import androidx.compose.foundation.pager.PagerState

/** The cover model under the name the onboarding pages use. */
typealias CoverUi = app.serialization.CoverUiModel

/** The text shown when the extra page has no configured title. */
typealias DefaultTextResource = app.ui2.EmptyText

/** The onboarding pager, under the name its effect handlers take it by. */
typealias ProgressRepository = PagerState

/** Scrolls the pager to [page] with an animation, [offset] being the fraction of a page past it. */
suspend fun PagerState.animateToPage(page: Int, offset: Float) = animateScrollToPage(page, offset)
