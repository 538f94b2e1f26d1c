package app.callbacks2

import android.content.Context
import androidx.compose.foundation.pager.PagerState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The onboarding's continue press: scrolls the pager to the next screen when there is one. */
class VideoOnboardingStep(
    private val pagerState: PagerState,
    private val viewModel: VideoOnboardingViewModel,
    private val context: Context,
    private val continuation: Continuation<Unit>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (pagerState.currentPage < pagerState.pageCount - 1) {
            pagerState.animateScrollToPage(pagerState.currentPage + 1)
        }
    }
}
