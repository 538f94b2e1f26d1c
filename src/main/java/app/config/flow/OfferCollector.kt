package app.config.flow

import android.content.Context
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import z7.g0_2

internal class OfferCollector(
    private val viewModel: IntroOfferViewModel,
    private val router: g0_2,
    private val appContext: Context,
) {

    suspend fun run() {
        val effects = viewModel.eventFlow
        // Each event from the view model's flow is passed to this handler, which navigates through
        // the router using the app context.
        val destination = EventHandlerCoroutine(
            context = appContext,
            navController = router
        )
        // collect() suspends until the flow ends or the calling coroutine is cancelled.
        effects
            .onEach(destination)
            .collect()
    }
}
