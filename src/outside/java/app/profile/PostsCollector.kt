/*
 * Reads the data store's preferences through MappedPreferencesFlow with 12, attaches a
 * FlowCompletionAction, and hands each value to StateCollector with 0. The call suspends until the
 * flow completes or is cancelled.
 */
package app.profile

import app.flow.FlowCompletionAction
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.onCompletion

internal class PostsCollector(
    private val viewModel: ProfileViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val data = viewModel.preferences.dataStore.data
        val flow = MappedPreferencesFlow(data, 12)
        flow.onCompletion(FlowCompletionAction(3, 3, null)).collect(StateCollector(viewModel, 0))
    }
}
