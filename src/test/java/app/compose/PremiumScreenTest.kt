/*
 * Opens PaywallActivity as an onboarding paywall, using the program's default monetize and Remote
 * Config values, and drives its Compose UI against the test billing client. Billing starts first
 * so product details exist. The test then checks that a store price is rendered and picks the
 * weekly plan. Continue must record no purchase and start no activity until the billing client is
 * told to pay the next flow. After the paid purchase, the test waits for the paywall to open
 * MainActivity.
 */
package app.compose

import android.content.Intent
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import billing.BillingManager
import com.quarefen.magicapp.AppTestRunner
import com.quarefen.magicapp.MainActivity
import com.quarefen.magicapp.R
import com.quarefen.magicapp.TestGraph.context
import com.quarefen.magicapp.TestGraph.remoteConfigValues
import com.quarefen.magicapp.TestGraph.graph
import com.quarefen.magicapp.ui.paywall.PaywallActivity
import dd.ConfigHolder
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

@RunWith(AppTestRunner::class)
class PremiumScreenTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    @After
    fun noRunValues() = remoteConfigValues(null)

    @Test
    fun theDefaultPaywallShowsTheStorePricesAndBuysTheChosenProductOnlyWhenPaid() {
        // The program's default monetize config, its products' details loaded as the splash starts billing
        remoteConfigValues(null)
        ConfigHolder.monetizeConfig = null
        // The cast exposes BillingManager's purchasesBySku and billingClient, which the test reads
        // and steers.
        val billing = graph.billingRepository.get() as BillingManager
        // Started before the activity is built, so the prices looked up below can be found once
        // the paywall composes.
        billing.startBilling()
        val intent = Intent(context, PaywallActivity::class.java).putExtra("isOnboardingOrSplash", true)
        val paywall = Robolectric.buildActivity(PaywallActivity::class.java, intent).setup().get()

        // Prices render as "<price> / <period>". The "$7.99 / 1W" row is the one tapped next, and
        // it maps to the magic_weekly_7.99 product asserted below.
        compose.onNodeWithText("$12.99 / 1M").assertExists()
        compose.onNodeWithText("$7.99 / 1W").performClick()
        val buy = compose.onNodeWithText(context.getString(R.string.label_continue))
        buy.performClick()
        // The unpaid attempt must leave purchasesBySku empty and start nothing.
        assertEquals(emptySet<String>(), billing.purchasesBySku.keys)
        assertNull(shadowOf(paywall).nextStartedActivity)

        // payNextFlow makes the next purchase flow succeed, which is why the second tap on the
        // same Continue is the one that buys.
        billing.billingClient.payNextFlow()
        buy.performClick()
        assertEquals(setOf("magic_weekly_7.99"), billing.purchasesBySku.keys)
        // The paywall leaves to the main screen once the purchase is active
        compose.waitUntil(10_000) { ShadowLooper.idleMainLooper(); shadowOf(paywall).peekNextStartedActivity() != null }
        assertEquals(MainActivity::class.java.name, shadowOf(paywall).nextStartedActivity.component!!.className)
    }
}
