/*
 * Feeds Play Billing callbacks into the shared BillingManager. Product details are cached by
 * product id. Purchase updates are sent to ProcessPurchaseAction, acknowledged or recorded.
 * Purchase queries either reset or fill the stored purchases, depending on mode. Details must be
 * cached before purchase updates arrive, because a purchase whose product has no cached detail is
 * skipped. Work that touches storage or analytics is launched on the IO dispatcher.
 */
package billing

import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import logging.ApplicationLoader

class BillingListener(private val repository: BillingManager,private val mode:Int) {
    /**
     * Stores each detail under its productId, so a repeated id replaces the earlier entry. The
     * response code is not checked, so an empty list still sets pendingState to true.
     */
    fun onProductDetailsResponse(billingResult: BillingResult, list: ArrayList<ProductDetails>) {

        list.forEach {
            repository.productDetailsBySku[it.productId] = it
        }
        repository.pendingState.value = true
    }

    fun onPurchasesUpdated(billingResult: BillingResult, list: List<Purchase>?) {
       val repo=repository
        ApplicationLoader.ins.logGlobal("BillingRepositoryImpl Purchase updated. Response: ${billingResult.debugMessage}")
        if (billingResult.responseCode == 0) {
            // ProcessPurchaseAction runs only while hasAnyPurchase() is false, and for at most one
            // purchase per callback.
            if (!repo.hasAnyPurchase() && list != null) {
                // first purchase whose purchaseState is not 4
                val purchaseFinded =
                    list.find { it.purchaseState != Purchase.PurchaseState.PENDING }
                purchaseFinded?.apply {
                    // The launched scope is passed into run, so a failure inside the action
                    // cancels only this one-off scope.
                    CoroutineScope(Dispatchers.IO).launch {
                        ProcessPurchaseAction(this@apply, repo).run(this)
                    }
                }
            }
            // Routing uses the cached productType of each purchase's first product: "subs"
            // purchases are acknowledged, and all other types are added if absent.
            list?.forEach { purchase ->
                val detail = repo.productDetailsBySku[purchase.products.first()]
                if (detail != null) {
                    if (detail.productType == "subs") {
                        repo.acknowledgePurchase(purchase)
                    } else {
                        repo.addPurchaseIfAbsent(purchase)
                    }
                }
            }
        }
    }

    fun onQueryPurchasesResponse(result: BillingResult, purchases: List<Purchase>){
        // Mode 0 tracks purchases through purchasesBySku and acknowledgement. Any other mode
        // writes straight to purchasesState.
        when(mode){
            0->{
                val repo=repository
                if (result.responseCode == 0) {
                    // An empty OK result clears the cached purchases before UploadJob is launched.
                    // updatePurchaseState is then called without waiting for that job.
                    if (purchases.isEmpty()) {
                        repo.purchasesBySku.clear()
                        CoroutineScope(Dispatchers.IO).launch {
                            UploadJob(repo).run(this)

                        }
                        repo.updatePurchaseState()
                    } else {
                        purchases.forEach { purchase ->
                            repo.acknowledgePurchase(purchase)
                        }
                    }
                }
            }
            else->{
                val repo=repository
                if (result.responseCode == 0) {
                    if (purchases.isEmpty()) {
                        // Assigns a fresh empty list, so collectors of purchasesState see that
                        // there are no purchases.
                        repo.purchasesState.value = ArrayList()
                    } else {

                        purchases.forEach { purchase ->
                            repo.addPurchaseIfAbsent(purchase)
                        }
                    }
                }
            }
        }

    }
}
