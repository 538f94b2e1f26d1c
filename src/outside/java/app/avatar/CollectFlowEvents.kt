/*
 * Hands each effect of the navigation view model to a StyleLoader that holds the nav controller,
 * suspending until the flow ends or is cancelled.
 */
package app.avatar

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import androidx.navigation.NavHostController

class CollectFlowEvents(val viewModel: NavigationViewModel, val navController: NavHostController) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(p1: CoroutineScope) =
        viewModel.effectFlow.onEach(StyleLoader(navController)).collect()
}
