/*
 * Collects every value of the preferences DataStore through a FilterCollector that wraps
 * StateCollector, suspending until its coroutine is cancelled.
 */
package app.ads2

import app.profile.FilterCollector

class CollectWorkData(private val viewModel: EditorViewModel) {
    suspend operator fun invoke() {
        viewModel.storePreferences.dataStore.data
            .collect(FilterCollector(StateCollector(viewModel, 1), 3))
    }
}
