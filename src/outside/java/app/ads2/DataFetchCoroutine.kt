package app.ads2

import app.profile.DataRequest
import kotlinx.coroutines.CoroutineScope
import ok.q1_2

class DataFetchCoroutine(val viewModel: EditorViewModel) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? {
        val storeData = viewModel.storePreferences.dataStore.data
        // The second argument selects which request DataRequest builds; this one uses 0.
        val dataRequest = DataRequest(storeData, 0)
        return q1_2.n(dataRequest)
    }

}
