package app.avatar

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach

class CollectFlowEvents(val viewModel: NavigationViewModel, val navController: z7.g0_2) : suspend CoroutineScope.() -> Unit {
    /**
     * Each effect is passed to StyleLoader with navController; collecting suspends until the scope
     * is cancelled.
     */
    override suspend fun invoke(p1: CoroutineScope) =
        viewModel.effectFlow.onEach(StyleLoader(navController)).collect()
}
