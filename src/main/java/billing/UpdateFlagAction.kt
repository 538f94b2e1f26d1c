/*
 * Stores the given value under hideForFreeUsersKey, which RefreshStateAction reads for
 * subscriptionsWhenEmpty. A failed write cancels the caller's scope.
 */
package billing

import app.profile.PreferencesRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

class UpdateFlagAction(private val repository: BillingManager,private val value:Boolean) {
    suspend fun run(coroutineScope: CoroutineScope) {
        try {
            repository.storePreferences.setFlag(PreferencesRepository.hideForFreeUsersKey, value)
        }catch (e: Exception){
            coroutineScope.cancel()
        }
    }
}
