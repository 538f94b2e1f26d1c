/*
 * Reports a finished purchase. It tracks an analytics event built from the product id, the order
 * id (or an empty string) and the price in micros. It then derives a close-button label from
 * stored preferences and passes the purchase, its details and that label to every registered
 * listener. Any exception cancels the caller's scope.
 */
package billing

import app.ads.AnalyticsEvent
import app.profile.PreferencesRepository
import app.profile.getProperty
import com.android.billingclient.api.Purchase
import dd.CloseButtonType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

class ProcessPurchaseAction(
    private val purchase: Purchase,
    private val repository: BillingManager
) {
    suspend fun run(coroutineScope: CoroutineScope) {
        try {
            val productId = purchase.products.first()
            repository.analytics.track(AnalyticsEvent(productId, purchase.orderId?:"",repository.getPriceAmountMicros(productId).toString()))

            val detail = repository.getProductDetails(productId)

            detail?.subscriptionOfferDetails?.get(0)?.basePlanId

            val closeTypeData = repository.storePreferences.dataStore.data
                .getProperty(PreferencesRepository.closeButtonTypeKey, "")

            // Matches the stored text against enum constant names. An empty or unknown value, such
            // as the default "", falls back to UNDEFINE.
            val closeButtonType =
                CloseButtonType.values().find { it.name == closeTypeData }
                    ?: CloseButtonType.UNDEFINE

            // All onboarding types collapse to the single label "onboarding". Other types report
            // their own value.
            val closeButtonName = if (closeButtonType.isOnboarding())
                "onboarding"
            else
                closeButtonType.value

           // If no details are cached for productId, this throws, the catch cancels the scope, and
           // no listener is notified.
           val d_detail = repository
               .getProductDetails(
               productId)!!
            repository.analytics.listeners.values.forEach {
                it.onPurchased(
                    purchase,
                    d_detail,
                    closeButtonName
                )
            }
        }catch (e: Exception){
            coroutineScope.cancel()
        }
    }
}
