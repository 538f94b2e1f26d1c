/*
 * Coroutine body that collects the view model's navigation values into a collector built around
 * NavigationEffectHandler for the given NavHostController, suspending while collection runs.
 */
package app.ui3

import androidx.navigation.NavHostController
import kotlinx.coroutines.CoroutineScope

class EventCollectorJob(
    private val viewModel: StyleViewModel,
    private val navController: NavHostController
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.navigation
            .collect(ok.s0_2(pk.a0_2.a, NavigationEffectHandler(navController, null)))
    }
}
