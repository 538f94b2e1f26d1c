/*
 * Maps preference data through MappedPreferenceFlow with argument 19, drops repeated equal values,
 * and hands each one to HomeStateCollector built with 2.
 */
package app.home

import app.profile.MappedPreferenceFlow
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOn

suspend fun collectAgingFlow(viewModel: AvatarViewModel) {
    // flowOn(Dispatchers.Main) affects only the upstream mapping; collection stays in the caller's
    // context and suspends until the caller is cancelled.
    MappedPreferenceFlow(viewModel.preferencesRepository.dataStore.data, 19)
        .distinctUntilChanged()
        .flowOn(Dispatchers.Main)
        .collect(HomeStateCollector(viewModel, 2))
}
