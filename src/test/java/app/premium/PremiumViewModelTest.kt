/*
 * Tests PremiumViewModel on a config whose defaultPaywall has one in-app item and one onboarding
 * item. The config is placed in ConfigHolder directly, and @After clears it. Only the onboarding
 * video is registered in the preloader cache. The in-app view model therefore keeps the remote
 * cover URL, has no second product, and closes with PremiumClose. The view model opened with
 * isDashboardOnClose set uses the onboarding item, swaps in the cached local video path, lists
 * both products in order, and closes to PremiumMain.
 */
package app.premium

import com.quarefen.magicapp.AppTestRunner
import com.quarefen.magicapp.TestGraph.awaitMain
import com.quarefen.magicapp.TestGraph.graph
import com.quarefen.magicapp.TestGraph.viewModel
import com.quarefen.magicapp.data.remoteconfig.MonetizeConfig
import dd.ConfigHolder
import kotlinx.coroutines.flow.first
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import premium.PremiumClose
import premium.PremiumMain

@RunWith(AppTestRunner::class)
class PremiumViewModelTest {
    /**
     * Builds one enabled paywall item whose title also names its video cover. Each listed product
     * is enabled and not preselected; for example, item("inapp", "magic_weekly") yields a single
     * product.
     */
    private fun item(title: String, vararg products: String) = """{"enable": true, "title": "$title", "subtitle": "",
        "cover": {"url": "https://cdn.example/$title.mp4", "type": "video"},
        "products": ${products.joinToString(",", "[", "]") { """{"productId": "$it", "preSelected": false, "enable": true}""" }}}"""

    @After
    fun noConfig() {
        ConfigHolder.monetizeConfig = null
    }

    @Test
    fun theDefaultPaywallPlaysItsCachedVideoAndLeavesToTheMainScreenOnlyFromOnboarding() {
        val cross = """{"color": "#C3C7C8", "opacity": 100, "delay": 0}"""
        ConfigHolder.monetizeConfig = MonetizeConfig.from("""{"closingCrossInApp": $cross, "closingCrossOnboarding": $cross,
            "defaultPaywall": {"inapp": ${item("inapp", "magic_weekly")}, "onboarding": ${item("onboarding", "magic_weekly", "magic_annual")}}}""")
        // Only the onboarding cover has a cached path, so only that view model may replace its
        // cover URL with a local file.
        graph.videoPreloader.get().cachedVideoPaths["https://cdn.example/onboarding.mp4"] = "/cache/onboarding.mp4"

        val inApp = viewModel(PremiumViewModel::class.java)
        val inAppState = inApp.currentState as PremiumState
        assertEquals("https://cdn.example/inapp.mp4", inAppState.cover.url)
        // The in-app item lists one product, so the second slot is empty.
        assertNull(inAppState.secondProduct)
        inApp.onEvent(CloseEvent)
        assertEquals(PremiumClose, awaitMain { inApp.effect.first() })

        // The saved-state flag isDashboardOnClose switches the view model to the onboarding item
        // and changes where closing leads.
        val onboarding = viewModel(PremiumViewModel::class.java, "isDashboardOnClose" to true)
        val state = onboarding.currentState as PremiumState
        assertEquals("/cache/onboarding.mp4", state.cover.url)
        // listOfNotNull drops an empty product slot, so the comparison covers both the product
        // order and the product count.
        assertEquals(listOf("magic_weekly", "magic_annual"), listOfNotNull(state.firstProduct, state.secondProduct).map { it.productId })
        onboarding.onEvent(CloseEvent)
        assertEquals(PremiumMain, awaitMain { onboarding.effect.first() })
    }
}
