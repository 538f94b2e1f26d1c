package app.analytics

import android.app.Application
import android.content.Context
import app.repository.TrackingRepository
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.appsflyer.AppsFlyerConversionListener
import com.appsflyer.AppsFlyerLib
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * Sends events to AppsFlyer and receives its attribution: the conversion data is reported to the
 * app's events API through [trackingRepository], and deep link parameters are routed by
 * [DeepLinkCoroutine]. Completed purchases are reported to the events API as well.
 */
class AppsFlyerAnalytics(
    private val context: Context,
    private val appsFlyerInstance: AppsFlyerLib,
    private val trackingRepository: TrackingRepository,
) : AnalyticsTracker(), AppsFlyerConversionListener {

    /** Read as a field by DeepLinkCoroutine. */
    @JvmField
    val deepLinkRouter = AppsFlyerDeepLinkRouterImpl()

    /** The creator key of the deep link the app was opened from; empty until one arrives. */
    val deepLinkKey: StateFlow<String>
        get() = deepLinkRouter.deepLinkKey

    // Replaced by the application scope in initialize(); the reports below run on Dispatchers.IO.
    private var scope: CoroutineScope = CoroutineScope(SupervisorJob())

    override fun initialize(app: Application, scope: CoroutineScope) {
        this.scope = scope
        // This tracker is the conversion listener, so attribution and deep link parameters
        // arrive only after the SDK has been started here.
        appsFlyerInstance.init(DEV_KEY, this, app)
        appsFlyerInstance.start(app)
    }

    override fun logEvent(name: String, params: LinkedHashMap<*, *>) {
        appsFlyerInstance.logEvent(context, name, params.entries.associate { (key, value) -> key.toString() to value })
    }

    override fun setUserId(userId: String) {
        appsFlyerInstance.setCustomerUserId(userId)
    }

    override fun onPurchased(purchase: Purchase, details: ProductDetails, placement: String) {
        super.onPurchased(purchase, details, placement)
        scope.launch(Dispatchers.IO) {
            trackingRepository.sendPurchase(
                placement = placement,
                appsFlyerId = appsFlyerInstance.getAppsFlyerUID(context),
                productId = details.productId,
                purchaseToken = purchase.purchaseToken,
            )
        }
    }

    override fun onConversionDataSuccess(data: MutableMap<String, Any>?) {
        val conversionData: Map<String, Any?> = data.orEmpty()
        scope.launch(Dispatchers.IO) {
            trackingRepository.sendAnonymousData(appsFlyerInstance.getAppsFlyerUID(context), conversionData)
        }
        routeDeepLink(data)
    }

    override fun onConversionDataFail(error: String?) {}

    override fun onAppOpenAttribution(data: MutableMap<String, String>?) {
        routeDeepLink(data)
    }

    override fun onAttributionFailure(error: String?) {}

    @Suppress("UNCHECKED_CAST")
    private fun routeDeepLink(params: Map<String, Any>?) {
        scope.launch(Dispatchers.IO, block = DeepLinkCoroutine(this, params, null) as suspend CoroutineScope.() -> Unit)
    }

    companion object {
        const val DEV_KEY = "YOUR_APPSFLYER_DEV_KEY"
    }
}
