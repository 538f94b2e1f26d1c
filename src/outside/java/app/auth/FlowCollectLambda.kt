/*
 * Suspending block that runs each effect the view model emits through a ShowToastEffect built from
 * the context and nav controller.
 */
package app.auth

import android.content.Context
import androidx.navigation.NavHostController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach

class FlowCollectLambda(
    private val viewModel: AuthViewModel,
    private val navController: NavHostController,
    private val context: Context
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // collect() suspends until the effects flow completes or the calling coroutine is
        // cancelled.
        viewModel.effects.onEach(ShowToastEffect(context, null, navController)).collect()
    }
}
