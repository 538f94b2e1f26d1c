/*
 * Maps preference data through MappedPreferenceFlow with argument 21, drops repeated equal values,
 * and hands each one to HomeStateCollector built with 1.
 */
package app.home

import app.profile.MappedPreferenceFlow
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOn

suspend fun collectMainFlow(viewModel: AvatarViewModel) {
    MappedPreferenceFlow(viewModel.preferencesRepository.dataStore.data, 21)
        .distinctUntilChanged()
        .flowOn(Dispatchers.Main)
        .collect(HomeStateCollector(viewModel, 1))
}
