/*
 * Does the same one-shot read of the preferences data store as ConfigFetchCoroutine, but builds
 * the DataRequest with 0 and returns its first emitted value.
 */
package app.ads2

import app.profile.DataRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

class DataFetchCoroutine(val viewModel: EditorViewModel) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? {
        val storeData = viewModel.storePreferences.dataStore.data
        val dataRequest = DataRequest(storeData, 0)
        return dataRequest.first()
    }

}
