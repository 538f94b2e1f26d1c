/*
 * Launches the paywall activity under Robolectric with a monetize config and checks what the
 * rendered screen shows. Each test serialises the parsed defaults to JSON, changes only the keys
 * it needs, and pushes the result both into the remote config values and into ConfigHolder, so
 * either source gives the same config. The first test makes the closing cross pure red and scans
 * the drawn window for a red pixel. The second adds a second product and starts billing before
 * launch, then looks for that product's period-and-price label. The @After hook clears both config
 * sources so later tests start from defaults.
 */
package app.paywall2

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.content.Intent
import com.google.gson.Gson
import com.quarefen.magicapp.AppTestRunner
import com.quarefen.magicapp.ScreenDriver
import com.quarefen.magicapp.TestGraph.context
import com.quarefen.magicapp.TestGraph.graph
import com.quarefen.magicapp.R
import billing.BillingManager
import util.ProductTexts
import com.quarefen.magicapp.TestGraph.monetizeConfig
import com.quarefen.magicapp.TestGraph.remoteConfigValues
import com.quarefen.magicapp.data.remoteconfig.MonetizeConfig
import com.quarefen.magicapp.ui.paywall.PaywallActivity
import dd.CloseButtonType
import dd.ConfigHolder
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.GraphicsMode

/**
 * Native graphics mode makes view.draw produce real pixels; the colour check below reads those
 * pixels from a bitmap.
 */
@RunWith(AppTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PaywallScreensTest {
    @After
    fun noRunValues() {
        // The holder keeps its value after a test ends, so it is reset here along with the remote
        // config values, which are cleared on the next line.
        ConfigHolder.monetizeConfig = null
        remoteConfigValues(null)
    }

    @Test
    fun theSwitcherPaywallDrawsItsClosingCrossInTheConfiguredColour() {
        // The defaults are parsed from an empty string and turned back into JSON, so every key
        // keeps its default shape. getJSONObject throws if "switcherTwoButtonsPaywall" or its
        // "inapp" object is missing from that JSON.
        val config = JSONObject(Gson().toJson(MonetizeConfig.from("")))
        config.getJSONObject("switcherTwoButtonsPaywall").getJSONObject("inapp").put("enable", true)
        // Full opacity and zero delay show the cross in full red from the first frame, so the
        // pixel scan can find it.
        config.put("closingCrossInApp", JSONObject("""{"color": "#FF0000", "opacity": 100, "delay": 0}"""))
        monetizeConfig(config.toString())
        // The same JSON goes to both the remote config and ConfigHolder, so both read paths see
        // the enabled switcher and the red cross.
        ConfigHolder.monetizeConfig = MonetizeConfig.from(config.toString())
        ScreenDriver.start(PaywallActivity::class.java, Intent(context, PaywallActivity::class.java)
            .putExtra("from", CloseButtonType.SETTINGS)).use { paywall ->
            val view = paywall.activity.window.decorView
            // Polls for up to 20,000 ms. Each attempt returns false until layout has given the
            // decor view a width, because Bitmap.createBitmap throws on a zero width.
            assertTrue(paywall.waitFor(20_000) {
                if (view.width == 0) return@waitFor false
                val screen = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888).also { view.draw(Canvas(it)) }
                val pixels = IntArray(screen.width * screen.height).also { screen.getPixels(it, 0, screen.width, 0, 0, screen.width, screen.height) }
                // Accepts a pixel only if red is above 150 and green and blue are below 40. For
                // example, (255, 0, 0) matches, while a grey such as (195, 199, 200) does not.
                pixels.any { Color.red(it) > 150 && Color.green(it) < 40 && Color.blue(it) < 40 }
            })
        }
    }

    @Test
    fun theSwitcherPaywallsSecondButtonShowsItsProductsPeriodAndPrice() {
        val config = JSONObject(Gson().toJson(MonetizeConfig.from("")))
        config.getJSONObject("switcherTwoButtonsPaywall").getJSONObject("inapp").put("enable", true)
            .put("secondProduct", JSONObject("""{"productId": "magic_annual_39.99_no_trial", "enable": true, "preSelected": false}"""))
        monetizeConfig(config.toString())
        ConfigHolder.monetizeConfig = MonetizeConfig.from(config.toString())
        (graph.billingRepository.get() as BillingManager).startBilling()
        // The "from" extra passes the settings close-button type as the placement that opened the
        // paywall.
        ScreenDriver.start(PaywallActivity::class.java, Intent(context, PaywallActivity::class.java)
            .putExtra("from", CloseButtonType.SETTINGS)).use { paywall ->
            val second = context.getString(R.string.subscribe_period_price, ProductTexts.formatPeriod(context, "1Y"), "$39.99") + " "
            assertNotNull(paywall.find(second))
        }
    }
}
