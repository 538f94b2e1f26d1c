/*
 * Tests the billing manager from the graph. With no store it reports the user as unpaid, and only
 * a purchase in the state the test counts makes hasAnyPurchase and observePurchases true. A
 * purchase the store lists makes observePurchases emit true, and removing a purchase with a null
 * token throws. Purchases are built from the store's JSON, whose purchaseState field decides each
 * outcome.
 */
package billing

import com.android.billingclient.api.Purchase
import com.quarefen.magicapp.AppTestRunner
import com.quarefen.magicapp.TestGraph
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowLooper

@RunWith(AppTestRunner::class)
class BillingManagerTest {
    /**
     * The graph's localPushProvider is cast to BillingManager, so the cast throws at construction
     * if the graph hands back another type.
     */
    private val billing = TestGraph.graph.localPushProvider.get() as BillingManager

    /**
     * Only purchaseState varies between purchases; the tests below expect 4 not to count and 0 to
     * count.
     */
    private fun purchase(state: Int) = Purchase(
        """{"orderId":"GPA.1","packageName":"com.quarefen.magicapp","productId":"magic_weekly","purchaseState":$state,"purchaseToken":"token-1","acknowledged":true}""",
        "signature",
    )

    @After
    fun noRunValues() = TestGraph.remoteConfigValues(null)

    @Test
    fun withoutAStoreTheUserIsUnpaid() = runBlocking {
        billing.startBilling()
        // Runs the main looper's queued work so anything startBilling posts there has finished
        // before the checks.
        ShadowLooper.idleMainLooper()
        assertFalse(billing.hasAnyPurchase())
        assertFalse(billing.isSubscribed())
        assertFalse(billing.observePurchases().first())
    }

    @Test
    fun aPurchaseCountsOnceAcknowledgedButAPendingOneDoesNot() = runBlocking {
        billing.acknowledgePurchase(purchase(state = 4))
        assertFalse(billing.hasAnyPurchase())
        billing.acknowledgePurchase(purchase(state = 0))
        assertTrue(billing.hasAnyPurchase())
        assertTrue(billing.observePurchases().first())
    }

    @Test
    fun aPurchaseTheStoreGivesBackMakesTheUserPremium() {
        TestGraph.remoteConfigValues(null)
        billing.startBilling()
        // As the store lists a subscription bought before: known to the store, not yet acknowledged here
        billing.addPurchaseIfAbsent(Purchase(
            """{"orderId":"GPA.2","productId":"magic_weekly_7.99","purchaseState":0,"purchaseToken":"token-2","acknowledged":true}""", ""))
        // awaitMain runs the main looper while waiting, so the flow's first true value can arrive;
        // without one it times out after 20 seconds.
        assertTrue(TestGraph.awaitMain { billing.observePurchases().first { it } })
    }

    @Test
    fun consumingNeedsAPurchaseToken() {
        assertThrows(IllegalArgumentException::class.java) { runBlocking { billing.removePurchaseByToken(null) } }
    }
}
