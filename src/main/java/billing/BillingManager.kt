/*
 * Wraps the Play Billing client: it connects, loads product details for fixed and remotely
 * configured product ids into a map, collects owned purchases into a state flow, and turns them
 * into premium and pending flags. startBilling is the entry point. It loads a stored flag, starts
 * two endless collectors over purchasesState, and connects; the setup callbacks then fill
 * productDetailsBySku and purchasesState. The collectors and acknowledgePurchase all write
 * purchasesActiveState, which observePurchases joins with the stored lifetime flag. The price
 * getters read only productDetailsBySku, so they return empty values until the matching details
 * query has answered.
 */
package billing

import app.analytics.Analytics
import android.app.Activity
import android.content.Context
import android.util.Log
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.PendingPurchasesParams
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import com.android.billingclient.api.consumePurchase
import com.quarefen.magicapp.data.remoteconfig.RemoteConfig
import java.time.Period
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import logging.ApplicationLoader
import app.profile.PreferencesRepository

/**
 * Implements BillingRepository on top of the one BillingClient built in init; every store call
 * goes through that client, and its callbacks fill the two maps and purchasesState below.
 */
class BillingManager(
    context: Context,
    preferencesRepository: PreferencesRepository,
    private val remoteConfig: RemoteConfig,
    analyticsRepository: Analytics
) : BillingRepository {

    val storePreferences = preferencesRepository
    val analytics = analyticsRepository

    /**
     * Written by both collectors and by updatePurchaseState; whichever emitted last decides what
     * observePurchases reports.
     */
    private val purchasesActiveState = MutableStateFlow(false)
    /**
     * True while purchasesState holds any lifetime_discount purchase, or any pending purchase of a
     * known subscription.
     */
    val pendingState = MutableStateFlow(false)

    val billingClient: BillingClient
    val purchasesState = MutableStateFlow(listOf<Purchase>())

    /**
     * Maps product id to details. Only queryProductDetailsAsync callbacks with an OK result fill
     * it, so lookups return null before they answer or for ids the store did not return.
     */
    val productDetailsBySku = hashMapOf<String, ProductDetails>()
    /**
     * Filled only by acknowledgePurchase, keyed by a purchase's first sku; hasAnyPurchase treats
     * any entry as owning, and removePurchaseByToken leaves it unchanged.
     */
    val purchasesBySku = hashMapOf<String, Purchase>()

    /**
     * Stored preference, read once in startBilling; isSubscribed falls back to it when there is no
     * purchase.
     */
    private var isSubscribedEmpty = false

    /**
     * Set by the pending collector to its latest value; hasAnyPurchase also counts it as a
     * purchase.
     */
    var isPremiumPending = false
    var isSubscribedOwned = false

    // The same flags under the names that the billing steps (RefreshStateAction) use
    var hasPendingPurchase by this::isPremiumPending
    var subscriptionsWhenOwned by this::isSubscribedOwned
    var subscriptionsWhenEmpty by this::isSubscribedEmpty

    /**
     * Pending purchases are allowed for one-time products only; purchase updates go to
     * BillingListener's onPurchasesUpdated.
     */
    init {
        billingClient = BillingClient.newBuilder(context)
            .setListener(BillingListener(this, 0)::onPurchasesUpdated)
            .enablePendingPurchases(
                PendingPurchasesParams.newBuilder()
                    .enableOneTimeProducts()
                    .build()
            )
            .build()
    }

    /**
     * Opens the store purchase screen for sku, and does nothing if its details are not loaded yet.
     * A subscription is bought with the first offer's token, so a SUBS product with null offer
     * details throws here.
     */
    override fun launchPurchaseFlow(activity: Activity, sku: String) {
        val productDetails = getProductDetails(sku) ?: return

        val productDetailsParamsList = listOf(
            if (productDetails.productType == BillingClient.ProductType.INAPP) {
                BillingFlowParams.ProductDetailsParams.newBuilder()
                    .setProductDetails(productDetails)
                    .build()
            } else {
                val offerToken =
                    productDetails.subscriptionOfferDetails!!.first().offerToken

                BillingFlowParams.ProductDetailsParams.newBuilder()
                    .setProductDetails(productDetails)
                    .setOfferToken(offerToken)
                    .build()
            }
        )
        val flowParams = BillingFlowParams.newBuilder()
            .setProductDetailsParamsList(
                productDetailsParamsList
            )
            .build()

        billingClient.launchBillingFlow(activity, flowParams)
    }

    /**
     * Only an OK setup starts the queries. Any other result, or a later disconnect, leaves the
     * class without product details or purchases, because nothing here calls startConnection
     * again.
     */
    override fun connectBillingClient() {
        billingClient.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    // Load product details, then existing purchases
                    queryProductDetailsAsync(
                        BillingClient.ProductType.INAPP,
                        setOf(
                            "lifetime_discount"
                        )
                    )

                    queryProductDetailsAsync(
                        BillingClient.ProductType.SUBS,
                        setOf(
                            "dm_yearly",
                            "weekly_insta_subscription",
                            "monthly_insta_subscription",
                            "yearly_dp_subscription"
                        )
                    )

                    // The products that the monetize config's paywalls name
                    val monetizeConfig = remoteConfig.monetizeConfig()
                    queryProductDetailsAsync(BillingClient.ProductType.INAPP, monetizeConfig.inappProductIds())
                    queryProductDetailsAsync(BillingClient.ProductType.SUBS, monetizeConfig.subscriptionIds())

                    // The details queries and this purchase query all run async and none is
                    // awaited, so purchases can arrive before the details that classify them as
                    // subscriptions.
                    refreshPurchases()
                }
            }

            override fun onBillingServiceDisconnected() = Unit
        })
    }

    /**
     * Must finish before the collectors start, as startBilling orders it, so isSubscribed sees the
     * stored flag.
     */
    private suspend fun loadSubscriptionState() {
        isSubscribedEmpty =
            storePreferences.getIsSubscribedEmpty().first()
    }

    @OptIn(ExperimentalCoroutinesApi::class)
    private suspend fun observePremiumStatusNew() {
        // For each new purchase list, the result is premium when a purchase has lifetime_discount
        // in any state, or has a sku whose loaded details say SUBS with state PURCHASED, or when
        // the stored flag is true. The flag is read afresh each time, and combining two one-value
        // flows emits a single OR result. Example: an empty list with the flag false gives false;
        // a PURCHASED dm_yearly whose details are loaded gives true.
        val premiumStatusNewFlow = purchasesState.flatMapLatest { purchases ->
            val isActivePurchase = purchases.any { purchase ->

                val skus = purchase.skus

                if (skus.contains("lifetime_discount")) {
                    true
                } else {
                    // One of the store's subscriptions: a one-time avatar pack makes no one premium
                    val hasPurchasedSkuId =
                        skus.any { getProductDetails(it)?.productType == BillingClient.ProductType.SUBS }

                    val isActivePurchase =
                        hasPurchasedSkuId && purchase.purchaseState == Purchase.PurchaseState.PURCHASED

                    isActivePurchase
                }
            }
            val hasOffer =
                storePreferences.getIsSubscribedEmpty().first()

            combine(
                flowOf(isActivePurchase),
                flowOf(hasOffer)
            ) { isActivePurchase, hasOffer ->
                isActivePurchase || hasOffer
            }
        }

        premiumStatusNewFlow.collect {
            purchasesActiveState.emit(it)
        }
    }

    private suspend fun observePremiumPendingStatusNew() {
        // Applies the same test as the premium collector but requires PENDING; a lifetime_discount
        // purchase makes this true whatever its state.
        val premiumPendingStatus = purchasesState.map { purchases ->
            purchases.any { purchase ->

                val skus = purchase.skus

                val isActivePurchase = if (skus.contains("lifetime_discount")) {
                    true
                } else {
                    skus.any { getProductDetails(it)?.productType == BillingClient.ProductType.SUBS } &&
                            purchase.purchaseState == Purchase.PurchaseState.PENDING
                }
                isActivePurchase
            }
        }
        premiumPendingStatus.collect {
            pendingState.emit(it)
            // A pending subscription counts as active; none pending leaves the active status to its own observer
            if (it) purchasesActiveState.emit(it)
            // hasAnyPurchase reads this flag directly, so a pending purchase counts as owning.
            isPremiumPending = it
        }
    }

    /**
     * Adds every purchase the store reports for both product types, each order once. The response
     * code is not checked, and purchases already in the list are neither replaced nor removed.
     */
    private fun refreshPurchases() {
        billingClient.queryPurchasesAsync(
            QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.INAPP).build()
        ) { _, purchases ->
            purchases.forEach(::addPurchaseIfAbsent)
        }

        billingClient.queryPurchasesAsync(
            QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.SUBS).build()
        ) { _, purchases ->
            purchases.forEach(::addPurchaseIfAbsent)

            // The log holds only each purchase's class name, with no tokens or order ids.
            purchases.joinToString {
                it::class.simpleName.toString()
            }.let { purchasesString ->
                Log.d(
                    "QueriedPurchases",
                    "Queried purchase subs report: $purchasesString"
                )
            }
        }
    }

    /**
     * Throws IllegalArgumentException on a null token. The purchase leaves purchasesState before
     * the consume call, so the collectors recompute status at once, whatever the consume then
     * returns. purchasesBySku is not touched, so hasAnyPurchase may stay true.
     */
    override suspend fun removePurchaseByToken(purchaseToken: String?) {
        if (purchaseToken == null) {
            throw IllegalArgumentException("Purchase token must be set")
        }
        val purchaseParams = ConsumeParams.newBuilder().setPurchaseToken(purchaseToken)
        val consumeParams = purchaseParams.build()

        purchasesState.update { purchases ->
            purchases.filter { purchase -> purchase.purchaseToken != purchaseToken }
        }

        withContext(Dispatchers.IO) {
            billingClient.consumePurchase(consumeParams)
        }
    }

    /**
     * Plain map lookup, so it is null until the details query for id has stored a result.
     */
    fun getProductDetails(id: String) = productDetailsBySku[id]
    /**
     * Returns the highest-priced phase of the first subscription offer, restated as a yearly
     * amount. It is null for unknown skus and for products without subscription offers, such as
     * one-time ones.
     */
    override fun getPriceInfo(sku: String): Price? {
        val productDetails = productDetailsBySku[sku] ?: return null
        val price =
            productDetails.subscriptionOfferDetails?.firstOrNull()?.pricingPhases?.pricingPhaseList
                ?.maxByOrNull { it.priceAmountMicros } ?: return null
        val billingPeriod = Period.parse(price.billingPeriod)

        // Approximates the price per week, taking a year as 48 weeks and a month as 4, with
        // integer division truncating. Example: 29_990_000 micros for P1Y gives 624_791, and
        // 4_990_000 for P1M gives 1_247_500.
        val priceMillis = when {
            billingPeriod.years > 0 -> price.priceAmountMicros / (billingPeriod.years * 12 * 4)
            billingPeriod.months > 0 -> price.priceAmountMicros / (billingPeriod.months * 4)
            else -> {
                // Periods parse to days, so P4W gives 28 days and 4 weeks, and P1W gives 1 week;
                // any period under 14 days keeps its whole price.
                val weeks = (billingPeriod.days / 7)
                if (weeks > 1) price.priceAmountMicros / weeks else price.priceAmountMicros
            }
        }

        // Multiplies the weekly value back by 48: 624_791 × 48 / 1_000_000 is about 29.99, and
        // 1_247_500 gives 59.88. The regex swaps the digits in the store's formatted price, so
        // "$4.99" becomes "$59.88". A price with fewer than three digit or separator characters,
        // like "$5", does not match and stays as it was. String.format uses the default locale's
        // decimal separator.
        val priceFormatted =
        String.format("%.2f", priceMillis * 48 / 1_000_000f )
            .let { newFormattedPrice ->
                price.formattedPrice.replace(
                    "\\d[\\d.,\\s]+\\d+".toRegex(),
                    newFormattedPrice
                )
            }

        // Taken from getPriceCurrencyCode, and empty when that finds no matching phase.
        val currencyCode = getPriceCurrencyCode(sku)

        return Price(currencyCode, priceFormatted,  priceMillis * 48 / 1_000_000f )
    }

    /**
     * Gives the trial length without the leading P, so P7D becomes 7D, taken from the first free
     * phase of the first offer. It is empty when the offer has one phase or no free phase, or when
     * the details are missing.
     */
    override fun getTrialPeriod(sku: String): String {
        val productDetails = productDetailsBySku[sku] ?: return ""

        if (productDetails.subscriptionOfferDetails?.firstOrNull()?.pricingPhases?.pricingPhaseList?.size == 1) {
            return ""
        }

        return productDetails.subscriptionOfferDetails?.firstOrNull()
            ?.pricingPhases?.pricingPhaseList?.find { pricingPhase ->
                pricingPhase.priceAmountMicros == 0L
            }?.billingPeriod?.replace("P", "") ?: ""
    }

    /**
     * Gives the period of the lowest-priced phase, so a free P3D trial yields 3D. It is empty for
     * single-phase offers, since those have no cheaper phase.
     */
    override fun getCheapestBillingPeriod(sku: String): String {
        val productDetails = productDetailsBySku[sku] ?: return ""

        if (productDetails.subscriptionOfferDetails?.firstOrNull()?.pricingPhases?.pricingPhaseList?.size == 1) {
            return ""
        }

        return productDetails.subscriptionOfferDetails?.firstOrNull()
            ?.pricingPhases?.pricingPhaseList?.minByOrNull { pricingPhase ->
                pricingPhase.priceAmountMicros
            }?.billingPeriod?.replace("P", "") ?: ""
    }

    /**
     * Gives the period of the highest-priced phase. Unlike its neighbours it also answers for
     * single-phase offers; when prices tie, maxByOrNull keeps the first phase.
     */
    override fun getLongestBillingPeriod(sku: String): String {
        val productDetails = productDetailsBySku[sku] ?: return ""

        return productDetails.subscriptionOfferDetails?.firstOrNull()
            ?.pricingPhases?.pricingPhaseList?.maxByOrNull { pricingPhase ->
                pricingPhase.priceAmountMicros
            }?.billingPeriod?.replace("P", "") ?: ""
    }

    /**
     * Returns the formatted price of the cheapest phase, such as a free trial's price string; it
     * is empty when there is only one phase.
     */
    override fun getLowestFormattedPrice(sku: String): String {
        val productDetails = productDetailsBySku[sku] ?: return ""

        if (productDetails.subscriptionOfferDetails?.firstOrNull()?.pricingPhases?.pricingPhaseList?.size == 1) {
            return ""
        }

        return productDetails.subscriptionOfferDetails?.firstOrNull()
            ?.pricingPhases?.pricingPhaseList?.minByOrNull { pricingPhase ->
                pricingPhase.priceAmountMicros
            }?.formattedPrice ?: ""
    }

    /**
     * Returns the one-time price for INAPP products, otherwise the highest phase price of the
     * first subscription offer; it is empty when either is missing.
     */
    override fun getFormattedPrice2(sku: String): String {
        val productDetails = productDetailsBySku[sku] ?: return ""

        return (
            if (productDetails.productType == BillingClient.ProductType.INAPP) {
                productDetails.oneTimePurchaseOfferDetails?.formattedPrice
            } else {
                productDetails.subscriptionOfferDetails?.firstOrNull()?.pricingPhases?.pricingPhaseList
                    ?.maxByOrNull { it.priceAmountMicros }?.formattedPrice
            }
        ) ?: ""
    }

    /**
     * Any type other than SUBS uses the one-time offer. For SUBS it takes the first phase with a
     * non-zero price, which skips a free trial but returns an intro price listed before the full
     * one. The result is 0 when nothing matches.
     */
    override fun getPriceAmountMicros(sku: String): Long {
        val productDetails = productDetailsBySku[sku] ?: return 0L

        return (
            if (productDetails.productType != BillingClient.ProductType.SUBS) {
                productDetails.oneTimePurchaseOfferDetails?.priceAmountMicros
            } else {
                productDetails.subscriptionOfferDetails?.firstOrNull()
                    ?.pricingPhases?.pricingPhaseList?.find { pricingPhase ->
                        pricingPhase.priceAmountMicros != 0L
                    }?.priceAmountMicros
            }
        ) ?: 0L
    }

    /**
     * Uses the same phase choice as getPriceAmountMicros, so the code belongs to the phase that
     * amount comes from.
     */
    fun getPriceCurrencyCode(sku: String): String {
        val productDetails = productDetailsBySku[sku] ?: return ""

        return (
            if (productDetails.productType != BillingClient.ProductType.SUBS) {
                productDetails.oneTimePurchaseOfferDetails?.priceCurrencyCode
            } else {
                productDetails.subscriptionOfferDetails?.firstOrNull()
                    ?.pricingPhases?.pricingPhaseList?.find { pricingPhase ->
                        pricingPhase.priceAmountMicros != 0L
                    }?.priceCurrencyCode
            }
        ) ?: ""
    }

    /**
     * Skips a purchase whose orderId equals one already listed, so the two refresh queries and
     * repeated refreshes add each order once; the check and the update are separate steps.
     */
    fun addPurchaseIfAbsent(purchase: Purchase) {
        if (purchasesState.value.any { it.orderId == purchase.orderId }) return

        purchasesState.update {
            it + purchase
        }
    }

    /**
     * Reports premium when the stored lifetime flag or purchasesActiveState is true, emitting
     * whenever either changes, with the upstream run on IO.
     */
    override fun observePurchases() = storePreferences.isLifetime()
        .combine(purchasesActiveState) { isLifetime, isActive ->
            isLifetime || isActive
        }.flowOn(Dispatchers.IO)

    /**
     * Acts only on purchases that are not PENDING. An unacknowledged one is acknowledged with an
     * empty callback, so the outcome is not seen here. Either way the purchase is recorded under
     * its first sku and the active state is emitted again.
     */
    fun acknowledgePurchase(purchase: Purchase) {
        ApplicationLoader.ins.logGlobal(purchase)
        if (purchase.purchaseState != Purchase.PurchaseState.PENDING) {
            val isAcknowledged = purchase.isAcknowledged
            ApplicationLoader.ins.logGlobal(isAcknowledged)
            if (!isAcknowledged) {
                ApplicationLoader.ins.logGlobal(purchase)
                val acknowledgePurchaseParams = AcknowledgePurchaseParams
                    .newBuilder()
                    .setPurchaseToken(purchase.purchaseToken)
                    .build()

                billingClient.acknowledgePurchase(acknowledgePurchaseParams) { }
            }

            ApplicationLoader.ins.logGlobal(purchase)

            purchasesBySku[purchase.skus.first()] = purchase
            // Clears the stored flag in a new coroutine that is not awaited, so
            // updatePurchaseState below may run before the write lands.
            CoroutineScope(Dispatchers.Default).launch {
                storePreferences.setIsSubscribedEmpty(false)
            }
            updatePurchaseState()
        }
    }

    /**
     * Pushes hasAnyPurchase into the active state. tryEmit on a StateFlow always succeeds, so this
     * works from callbacks that cannot suspend.
     */
    fun updatePurchaseState() {
        val hasAnyPurchase = hasAnyPurchase()
        ApplicationLoader.ins.logGlobal(hasAnyPurchase)

        purchasesActiveState.tryEmit(hasAnyPurchase)
    }

    /**
     * The coroutine loads the stored flag first, then runs the pending collector as a child and
     * the premium collector inline. Neither collector ends, so the coroutine lives as long as its
     * scope. connectBillingClient runs without waiting for any of this.
     */
    override fun startBilling() {
        ApplicationLoader.ins.logGlobal()
        CoroutineScope(Dispatchers.Default).launch {
            loadSubscriptionState()
            // Each observer collects for ever: each in its own coroutine
            launch { observePremiumPendingStatusNew() }
            observePremiumStatusNew()
        }
        connectBillingClient()
    }


    /**
     * Builds one request for all ids of a single product type. Results with a non-OK code are
     * dropped, and new details replace any earlier entry for the same product id.
     */
    private fun queryProductDetailsAsync(
        productType: String, iap_ids: Set<String>
    ) {
        val productList = mutableListOf<QueryProductDetailsParams.Product>()
        iap_ids.forEach { iap_id ->
            productList.add(
                QueryProductDetailsParams.Product.newBuilder()
                    .setProductType(productType).setProductId(iap_id).build()
            )
        }
        val queryProductDetailsParams =
            QueryProductDetailsParams.newBuilder().setProductList(productList).build()

        billingClient.queryProductDetailsAsync(queryProductDetailsParams) { billingResult, productDetailsList ->
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) productDetailsList.forEach { productDetails ->
                productDetailsBySku[productDetails.productId] = productDetails
            }
        }
    }

    /**
     * True when a purchase is pending or acknowledgePurchase has recorded one.
     */
    override fun hasAnyPurchase() = (isPremiumPending || purchasesBySku.values.isNotEmpty())

    /**
     * With a purchase the answer is isSubscribedOwned; without one it is the stored
     * isSubscribedEmpty flag. Example: no purchases and the flag true give true.
     */
    override fun isSubscribed() = (hasAnyPurchase() && isSubscribedOwned) || (!hasAnyPurchase() && isSubscribedEmpty)
}
