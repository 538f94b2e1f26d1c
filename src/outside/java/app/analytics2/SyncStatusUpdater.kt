/*
 * Suspends until the user session resolves. Only if it is true, the registry's identity is
 * replaced with one built from the Amplitude key and the current device id, marked Updated.
 */
package app.analytics2

import app.identity2.Identity2
import app.identity2.UpdateState
import com.quarefen.magicapp.data.ConfigManager

class SyncStatusUpdater(
    private val updater: ConfigManager,
    private val amplitudeKey: String
) {
    suspend fun sync() {
        if (updater.userSession.await()) {

            updater.scopeHolder().registry.let {
                val setIdentityToSyncing = Identity2(
                    amplitudeKey, it.identity().deviceId
                )

                it.update(setIdentityToSyncing, UpdateState.Updated)
            }
        }
    }
}
