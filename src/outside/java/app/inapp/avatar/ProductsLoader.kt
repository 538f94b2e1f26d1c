package app.inapp.avatar

import billing.BillingManager
import kotlin.jvm.internal.Ref
import ok.i0_2
import ok.q1_2

class ProductsLoader(
    private val viewModel: AvatarPaywallViewModel,
) {
    private val purchaseCollector = PurchaseCollector(viewModel)

    /**
     * Suspends while purchases are observed, passing values to the purchase collector.
     */
    suspend fun run() {
        val ref = Ref.IntRef()
        q1_2.j((viewModel.billingRepository as BillingManager).observePurchases())
            .collect(i0_2(ref, 1, purchaseCollector))
    }
}
