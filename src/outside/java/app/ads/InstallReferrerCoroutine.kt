/*
 * Reads the first stored value of a preferences entry and opens an Install Referrer connection
 * only when that value is false. The listener is given the client, scope holder and repository.
 */
package app.ads

import android.content.Context
import androidx.appcompat.app.o0_2
import app.profile.DataRequest
import app.profile.PreferencesRepository
import com.android.installreferrer.api.InstallReferrerClient
import coroutines.CoroutineScopeHolder
import flow.readFirst

class InstallReferrerCoroutine(
    val repository: PreferencesRepository,
    val context: Context,
    val source: CoroutineScopeHolder,
) {
    suspend fun run() {
        val initMedia = DataRequest(repository.dataStore.data, 25).readFirst()
        // Only connects when the stored flag is exactly false
        if (initMedia != false) {
            // A null or true value also ends here.
            return
        }
        val client = InstallReferrerClient.newBuilder(context).build()
        // The connection is asynchronous, so run returns before the listener receives the setup
        // result.
        client.startConnection(
            o0_2(client, source, repository, 13),
        )
    }
}
