/*
 * Collects the view model's events flow inside a coroutine, handing each event to
 * HandleUiEventLambda with the nav controller and activity, and suspends until the flow completes.
 */
package app.avatar

import android.app.Activity
import androidx.navigation.NavHostController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach

class ObserveEventsJob(
    val viewModel: PaywallViewModel,
    val navController: NavHostController,
    val activity: Activity
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        viewModel.events.onEach(HandleUiEventLambda(navController, activity, null) as suspend (Any?) -> Unit).collect()
    }
}
