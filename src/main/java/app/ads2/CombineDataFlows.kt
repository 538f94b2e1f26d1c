/*
 * Pairs two DataRequest views of the same preferences DataStore flow and hands each pair to
 * StateCollector with code 0.
 */
package app.ads2

import app.profile.DataRequest
import kotlinx.coroutines.flow.combine

class CombineDataFlows(private val viewModel: EditorViewModel) {
    suspend operator fun invoke() {
        // combine emits a new pair whenever either source emits, but only after both have produced
        // a first value.
        combine(
            DataRequest(viewModel.storePreferences.dataStore.data, 23),
            DataRequest(viewModel.storePreferences.dataStore.data, 2)
        ) { ai, model -> ai to model }.collect(StateCollector(viewModel, 0))
    }
}
