package billing

import android.app.Activity
import kotlinx.coroutines.flow.Flow

/**
 * Billing as the screens use it: premium state, prices of the store's products, the purchase flow
 * and consuming a one-time purchase. [BillingManager] implements it over Play Billing.
 */
interface BillingRepository {

    fun connectBillingClient()

    fun startBilling()

    fun launchPurchaseFlow(activity: Activity, sku: String)

    suspend fun removePurchaseByToken(purchaseToken: String?)

    fun getPriceInfo(sku: String): Price?

    fun getTrialPeriod(sku: String): String

    fun getCheapestBillingPeriod(sku: String): String

    fun getLongestBillingPeriod(sku: String): String

    fun getLowestFormattedPrice(sku: String): String

    fun getFormattedPrice2(sku: String): String

    fun getPriceAmountMicros(sku: String): Long

    fun observePurchases(): Flow<Boolean>

    fun hasAnyPurchase(): Boolean

    fun isSubscribed(): Boolean

    // The names some screens use for the two above
    fun isPremium(): Boolean = hasAnyPurchase()

    fun streamPurchases(): Flow<Boolean> = observePurchases()

    fun purchasesState(): Flow<Boolean> = observePurchases()
}
