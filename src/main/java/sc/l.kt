package sc

import androidx.compose.runtime.MutableIntState
import app.ui3.StateCollector
import app.ui3.ViewModelEventAdapter
import kotlinx.coroutines.CoroutineScope
import com.google.accompanist.pager.PagerState

/** The creation screen's page effect: follows the pager's page ([StateCollector]); [completion] is not used. */
fun l(
    pagerState: PagerState,
    currentPage: MutableIntState,
    onPageChanged: ViewModelEventAdapter,
    @Suppress("UNUSED_PARAMETER") completion: Any?
): suspend CoroutineScope.() -> Unit = { StateCollector(pagerState, currentPage, onPageChanged).invoke(this) }
