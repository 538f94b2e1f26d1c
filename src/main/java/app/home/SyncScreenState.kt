/*
 * Routes each view-model event to a HomeEventHandler that holds the navigator and the screen-name
 * state; collect() suspends until the events flow ends or the caller is cancelled.
 */
package app.home

import androidx.compose.runtime.MutableState
import androidx.navigation.NavHostController
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach

suspend fun syncScreenState(
    viewModel: AvatarViewModel,
    navigator: NavHostController,
    state: MutableState<String>,
) {
    viewModel.events.onEach(
        HomeEventHandler(navigator, state as v0.u0_2, null) as suspend (Any?) -> Unit
    ).collect()
}
