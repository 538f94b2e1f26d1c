/*
 * Encodes the owner's purchasesBySku with ConstraintHelper and saves the result as the paid
 * product ids; any exception in either step cancels the given scope rather than propagating.
 */
package billing

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import util.ConstraintHelper

class UploadJob(private val owner: BillingManager) {

    suspend fun run(coroutineScope: CoroutineScope) {
        try {
            owner.storePreferences.setPaidProductIds(
                productIds = ConstraintHelper.encode(owner.purchasesBySku)
            )
        } catch (e: Exception) {
            coroutineScope.cancel()
        }
    }

}
