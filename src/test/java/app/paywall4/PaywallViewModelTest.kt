/*
 * Tests PaywallViewModel and the avatar paywall screen against a three-product config that @Before
 * installs for every test. In that config, free users are offered the 3.99, 6.99 and 7.99 SKUs and
 * premium users the 1.99, 3.99 and 4.99 SKUs. The tests cover three cases: free users see the free
 * list with avatar counts and the middle product preselected; the screen's purchase button shows
 * that product's price; and once a purchase exists, the list switches to the premium products and
 * buying the owned product continues to generation with the stored purchase token.
 */
package app.paywall4

import android.app.Activity
import billing.BillingManager
import com.quarefen.magicapp.AppTestRunner
import com.quarefen.magicapp.MainActivity
import com.quarefen.magicapp.R
import com.quarefen.magicapp.ScreenDriver
import com.quarefen.magicapp.TestGraph.awaitMain
import com.quarefen.magicapp.TestGraph.buy
import com.quarefen.magicapp.TestGraph.graph
import com.quarefen.magicapp.TestGraph.monetizeConfig
import com.quarefen.magicapp.TestGraph.remoteConfigValues
import org.junit.After
import org.junit.Before
import kotlinx.coroutines.flow.first
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric

@RunWith(AppTestRunner::class)
class PaywallViewModelTest {
    /**
     * Builds a JSON array of product entries. For example, products("a", "b") gives [{"productId":
     * "a"},{"productId": "b"}].
     */
    private fun products(vararg skus: String) = skus.joinToString(",", "[", "]") { """{"productId": "$it"}""" }

    @Before
    fun threeProducts() = monetizeConfig("""{"inappAvatar3ProductsPaywall": {"freeProducts": ${products("magic_inapp_3.99", "magic_inapp_6.99", "magic_inapp_7.99")},
        "premiumProducts": ${products("magic_inapp_1.99", "magic_inapp_3.99", "magic_inapp_4.99")}}}""")

    @After
    fun noRunValues() = remoteConfigValues(null)

    /**
     * Builds the view model straight from the graph's dependencies, so its state is read without a
     * screen.
     */
    private fun viewModel() = PaywallViewModel(
        graph.billingRepository.get(), graph.createAnalyticsRepository(), graph.preferencesRepository.get(), graph.remoteConfig.get())

    @Test
    fun anUnpaidUserChoosesAmongTheFreeProducts() {
        val viewModel = viewModel()
        val state = viewModel.state.value
        assertEquals(listOf("magic_inapp_3.99", "magic_inapp_6.99", "magic_inapp_7.99"), state.products.map { it.sku })
        // Avatar counts are 8, 16 and 32 for the three free products, in list order.
        assertEquals(listOf(8, 16, 32), state.products.map { it.avatarCount })
        // With no selection event yet, the middle product is preselected.
        assertEquals("magic_inapp_6.99", state.selectedProduct!!.sku)
        viewModel.onEvent(SelectedEvent(state.products[2]))
        assertEquals("magic_inapp_7.99", viewModel.state.value.selectedProduct!!.sku)
    }

    @Test
    fun theAvatarPaywallsPurchaseButtonShowsThePreselectedProductsPrice() {
        (graph.billingRepository.get() as BillingManager).startBilling()
        ScreenDriver.start(MainActivity::class.java).use { screen ->
            screen.mainGraphAt("avatar_paywall?inappPlacement=avatar")
            // $6.99 is the price of the preselected middle free product, so the button label must
            // carry it.
            assertNotNull(screen.find(screen.activity.getString(R.string.purchase_for, "$6.99")))
        }
    }

    @Test
    fun aBoughtProductGoesOnToTheGeneration() {
        // Records a purchase of the 3.99 SKU with order ID "GPA.2" and token "token-2". After it,
        // the assertion below expects the premium product list.
        buy("magic_inapp_3.99", "GPA.2", "token-2")
        val viewModel = viewModel()
        val products = viewModel.state.value.products
        assertEquals(listOf("magic_inapp_1.99", "magic_inapp_3.99", "magic_inapp_4.99"), products.map { it.sku })
        // Only the 3.99 product was bought, so the 1.99 entry has no purchase attached.
        assertNull(products[0].purchase)
        // A bare Robolectric activity serves as the host for the buy event. The product at index 1
        // is the one already owned.
        viewModel.onEvent(BuyEvent(Robolectric.buildActivity(Activity::class.java).get(), products[1]))
        // awaitMain collects the first effect on the main thread. The cast fails if any other
        // effect comes first.
        val effect = awaitMain { viewModel.effect.first() } as ContinueGenerationEvent
        assertEquals("token-2", effect.purchaseData.purchaseToken)
    }
}
