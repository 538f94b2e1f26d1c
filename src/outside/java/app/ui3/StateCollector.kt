package app.ui3

import androidx.compose.runtime.ParcelableSnapshotMutableIntState
import androidx.compose.runtime.snapshotFlow
import app.splash.DeepLinkKeyCollector
import app.flows.AvatarFlowFactory
import app.pages.PageViewModel
import creation.events.ScreenAction
import kotlinx.coroutines.CoroutineScope

// Observes the page view model as a snapshot flow and hands each value to the collector
internal class StateCollector(
    private val viewModel: PageViewModel,
    private val pageIndex: ParcelableSnapshotMutableIntState,
    private val onPageChanged: (ScreenAction) -> Unit
) {
    suspend fun invoke(scope: CoroutineScope) {
        // snapshotFlow emits again only when a read snapshot value changes to an unequal value.
        val flow = snapshotFlow(AvatarFlowFactory(viewModel, 2))
        // collect suspends until the scope is cancelled, so this call does not return on its own.
        flow.collect(DeepLinkKeyCollector(5, pageIndex, onPageChanged))
    }
}
