/*
 * Reads the preferences data store through DataRequest with kind 29, runs the upstream on the main
 * dispatcher, and passes each value to a StateCollector of kind 0.
 */
package app.avatar

import app.profile.DataRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn

internal suspend inline fun collectAvatarState(viewModel: PaywallViewModel) {
    val collector = StateCollector(viewModel, 0)
    val flow = DataRequest(viewModel.preferences.dataStore.data, 29)
        .flowOn(Dispatchers.Main)
    flow.collect(collector)
}
