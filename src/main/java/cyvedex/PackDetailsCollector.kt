/*
 * Collects the view model's effect flow into a FlowCollectorAdapter bound to navController,
 * suspending until the flow ends or the coroutine is cancelled.
 */
package cyvedex

import androidx.navigation.NavHostController
import app.ui.collect.FlowCollectorAdapter
import kotlinx.coroutines.CoroutineScope

class PackDetailsCollector(
    private val viewModel: CyveDexViewModel,
    private val navController: NavHostController
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.effect.collect(FlowCollectorAdapter(navController, 6))
    }
}
