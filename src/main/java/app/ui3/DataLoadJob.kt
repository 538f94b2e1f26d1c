/*
 * Hands the preference data-store flow, wrapped in a DataRequest, to a BooleanCollector bound to
 * the view model.
 */
package app.ui3

import app.profile.DataRequest
import kotlinx.coroutines.CoroutineScope
import ok.q1_2

// Runs the stored preferences flow through BooleanCollector
internal class DataLoadJob(private val viewModel: ArtworkViewModel) {

    suspend fun invoke(scope: CoroutineScope) {
        q1_2.h(DataRequest(viewModel.storePreferences.dataStore.data, 23), BooleanCollector(viewModel, null))
    }
}
