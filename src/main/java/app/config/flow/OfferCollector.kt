/*
 * Collects the view model's event flow for as long as the calling coroutine lives. Each event goes
 * to an EventHandlerCoroutine built with the app context and navigation controller.
 */
package app.config.flow

import android.content.Context
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import androidx.navigation.NavHostController

internal class OfferCollector(
    private val viewModel: IntroOfferViewModel,
    private val router: NavHostController,
    private val appContext: Context,
) {

    suspend fun run() {
        val effects = viewModel.eventFlow
        val destination = EventHandlerCoroutine(
            context = appContext,
            navController = router
        )
        effects
            .onEach(destination)
            .collect()
    }
}
