// Stand-in for Google Play Billing's client (no Play store here): it connects at once, gives the
// details of the products in catalogue.json beside it, and keeps the purchases made through it
// while the app runs. A billing flow answers that the user cancelled, unless a test's own call
// (payNextFlow) makes the next flow answer with a purchase of its product.
package com.android.billingclient.api

import android.app.Activity
import android.content.Context
import java.util.UUID
import org.json.JSONObject

class BillingClient private constructor(private val context: Context, private val listener: PurchasesUpdatedListener) {

    object BillingResponseCode {
        const val OK = 0
        const val USER_CANCELED = 1
        const val ITEM_NOT_OWNED = 8
    }

    object ProductType {
        const val INAPP = "inapp"
        const val SUBS = "subs"
    }

    class Builder(private val context: Context) {
        private var listener: PurchasesUpdatedListener? = null

        fun setListener(listener: PurchasesUpdatedListener) = apply { this.listener = listener }

        fun enablePendingPurchases(params: PendingPurchasesParams) = this

        fun build() = BillingClient(context, checkNotNull(listener) { "a purchases listener is required" })
    }

    /** The purchases the store holds for this user: bought through a flow, not consumed. */
    private val owned = mutableListOf<Purchase>()
    private var payNext = false

    /** A test's own call: the next billing flow is paid for instead of cancelled. */
    fun payNextFlow() {
        payNext = true
    }

    fun startConnection(listener: BillingClientStateListener) = listener.onBillingSetupFinished(BillingResult(BillingResponseCode.OK))

    fun queryProductDetailsAsync(params: QueryProductDetailsParams, listener: ProductDetailsResponseListener) {
        val found = params.productList.mapNotNull { product ->
            ProductDetails.catalogue.firstOrNull { it.productId == product.productId && it.productType == product.productType }
        }
        listener.onProductDetailsResponse(BillingResult(BillingResponseCode.OK), found)
    }

    fun queryPurchasesAsync(params: QueryPurchasesParams, listener: PurchasesResponseListener) {
        val ofType = owned.filter { purchase ->
            ProductDetails.catalogue.any { it.productId == purchase.products.first() && it.productType == params.productType }
        }
        listener.onQueryPurchasesResponse(BillingResult(BillingResponseCode.OK), ofType)
    }

    fun launchBillingFlow(activity: Activity, params: BillingFlowParams): BillingResult {
        val product = params.productDetailsParamsList.first().productDetails
        if (!payNext) {
            listener.onPurchasesUpdated(BillingResult(BillingResponseCode.USER_CANCELED, "The user cancelled"), null)
        } else {
            payNext = false
            val purchase = Purchase(JSONObject()
                .put("orderId", "GPA.${UUID.randomUUID()}")
                .put("packageName", context.packageName)
                .put("productId", product.productId)
                .put("purchaseTime", System.currentTimeMillis())
                .put("purchaseState", 0)
                .put("purchaseToken", UUID.randomUUID().toString())
                .put("quantity", 1)
                .put("acknowledged", false)
                .toString(), "")
            owned += purchase
            listener.onPurchasesUpdated(BillingResult(BillingResponseCode.OK), listOf(purchase))
        }
        return BillingResult(BillingResponseCode.OK)
    }

    fun acknowledgePurchase(params: AcknowledgePurchaseParams, listener: AcknowledgePurchaseResponseListener) {
        val index = owned.indexOfFirst { it.purchaseToken == params.purchaseToken }
        if (index >= 0) {
            owned[index] = Purchase(JSONObject(owned[index].originalJson).put("acknowledged", true).toString(), owned[index].signature)
        }
        listener.onAcknowledgePurchaseResponse(BillingResult(if (index >= 0) BillingResponseCode.OK else BillingResponseCode.ITEM_NOT_OWNED))
    }

    /** Consumes a one-time purchase: the store no longer holds it. */
    internal fun consume(params: ConsumeParams): BillingResult =
        BillingResult(if (owned.removeAll { it.purchaseToken == params.purchaseToken }) BillingResponseCode.OK else BillingResponseCode.ITEM_NOT_OWNED)

    companion object {
        @JvmStatic
        fun newBuilder(context: Context) = Builder(context)
    }
}

class BillingResult(val responseCode: Int, val debugMessage: String = "")

data class ConsumeResult(val billingResult: BillingResult, val purchaseToken: String?)

/** Billing's coroutine form of consuming (billing-ktx). */
suspend fun BillingClient.consumePurchase(params: ConsumeParams): ConsumeResult = ConsumeResult(consume(params), params.purchaseToken)

fun interface PurchasesUpdatedListener {
    fun onPurchasesUpdated(billingResult: BillingResult, purchases: List<Purchase>?)
}

interface BillingClientStateListener {
    fun onBillingSetupFinished(billingResult: BillingResult)

    fun onBillingServiceDisconnected()
}

fun interface ProductDetailsResponseListener {
    fun onProductDetailsResponse(billingResult: BillingResult, productDetailsList: List<ProductDetails>)
}

fun interface PurchasesResponseListener {
    fun onQueryPurchasesResponse(billingResult: BillingResult, purchases: List<Purchase>)
}

fun interface AcknowledgePurchaseResponseListener {
    fun onAcknowledgePurchaseResponse(billingResult: BillingResult)
}
