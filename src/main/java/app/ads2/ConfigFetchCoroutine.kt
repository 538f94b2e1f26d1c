/*
 * Suspends until the store's data flow, wrapped in DataRequest with 11, emits once and returns
 * that value; first() throws if the flow ends with no emission.
 */
package app.ads2

import app.profile.DataRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

class ConfigFetchCoroutine(val viewModel: EditorViewModel) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? {
        val storeData = viewModel.storePreferences.dataStore.data
        val dataRequest = DataRequest(storeData, 11)
        return dataRequest.first()
    }

}
