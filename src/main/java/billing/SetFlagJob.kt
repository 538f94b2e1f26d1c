/*
 * Writes the enabled flag to the owner's store preferences; if the write throws, it cancels the
 * given coroutine scope instead of rethrowing.
 */
package billing

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

class SetFlagJob(
    private val owner: BillingManager,
    private val enabled: Boolean
) {

    suspend fun run(coroutineScope: CoroutineScope) {
        try {
            owner.storePreferences.setIsAnyPro(enabled = enabled)
        } catch (e: Exception) {
            coroutineScope.cancel()
        }
    }

}
