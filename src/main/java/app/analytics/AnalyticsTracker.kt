package app.analytics

import android.app.Application
import android.os.Bundle
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import kotlinx.coroutines.CoroutineScope

/**
 * One tracker behind [Analytics]: it sends events to its library and hears from the billing flow,
 * whose last outcome it keeps as its status.
 */
abstract class AnalyticsTracker : BillingListener {

    @Volatile
    private var billingStatus = BillingStatus.NONE

    /**
     * Starts the tracker's library; called once from the application's onCreate. Trackers whose
     * library needs no start keep this empty body.
     */
    open fun initialize(app: Application, scope: CoroutineScope) {}

    /** Tells the tracker's library who the user is; trackers with no user id keep this empty body. */
    open fun setUserId(userId: String) {}

    override fun getStatus(): BillingStatus = billingStatus

    override fun onFailure(reason: String) {
        billingStatus = BillingStatus.FAILED
    }

    override fun onProductError(productId: String) {
        billingStatus = BillingStatus.PRODUCT_ERROR
    }

    override fun onPurchased(purchase: Purchase, details: ProductDetails, placement: String) {
        billingStatus = BillingStatus.PURCHASED
    }

    /**
     * The parameters as the Firebase and Facebook loggers take them: whole numbers as longs, other
     * numbers as doubles, everything else as its text. Null values are left out.
     */
    protected fun toBundle(params: Map<*, *>): Bundle {
        val bundle = Bundle()
        for ((key, value) in params) {
            val name = key.toString()
            when (value) {
                null -> Unit
                is Int, is Long, is Short, is Byte -> bundle.putLong(name, (value as Number).toLong())
                is Number -> bundle.putDouble(name, value.toDouble())
                else -> bundle.putString(name, value.toString())
            }
        }
        return bundle
    }
}
