package app.callbacks2

import android.app.Activity
import android.content.Context
import androidx.compose.foundation.pager.PagerState
import dd.CloseButtonType
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import utils.AppHelper

/**
 * The onboarding's continue press: scrolls the pager to the next screen when there is one; on the
 * last it leaves the onboarding as the interactive one does, for the paywall, then finishes.
 */
class VideoOnboardingStep(
    private val pagerState: PagerState,
    private val viewModel: VideoOnboardingViewModel,
    private val context: Context,
    private val continuation: Continuation<Unit>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (pagerState.currentPage < pagerState.pageCount - 1) {
            pagerState.animateScrollToPage(pagerState.currentPage + 1)
        } else {
            AppHelper.startPaywall(context, CloseButtonType.VIDEO_ONBOARDING, true)
            delay(100)
            (context as Activity).finish()
        }
    }
}
