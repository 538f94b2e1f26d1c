package app.ui3

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.CoroutineScope
import com.google.accompanist.pager.PagerState

// Observes the pager's current page as a snapshot flow, keeps it in pageIndex and hands it on
internal class StateCollector(
    private val viewModel: PagerState,
    private val pageIndex: MutableIntState,
    private val onPageChanged: (Any) -> Any
) {
    suspend fun invoke(scope: CoroutineScope) {
        // snapshotFlow emits again only when a read snapshot value changes to an unequal value.
        val flow = snapshotFlow { viewModel.currentPage }
        // collect suspends until the scope is cancelled, so this call does not return on its own.
        flow.collect { page ->
            pageIndex.intValue = page
            onPageChanged(page)
        }
    }
}
