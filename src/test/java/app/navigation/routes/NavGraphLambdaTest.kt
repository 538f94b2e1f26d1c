/*
 * Opens PaywallActivity as an onboarding paywall started from the video onboarding and checks that
 * it shows the onboarding variant's title. The config is the program's default MonetizeConfig
 * serialized to JSON, with defaultPaywall's onboarding and inapp titles set to different texts.
 * Because the two titles differ, finding "Welcome" identifies the onboarding block as the one in
 * use. The @After clears both config sources because they outlive a test.
 */
package app.navigation.routes

import android.content.Intent
import com.google.gson.Gson
import com.quarefen.magicapp.AppTestRunner
import com.quarefen.magicapp.ScreenDriver
import com.quarefen.magicapp.TestGraph.context
import com.quarefen.magicapp.TestGraph.monetizeConfig
import com.quarefen.magicapp.TestGraph.remoteConfigValues
import com.quarefen.magicapp.data.remoteconfig.MonetizeConfig
import com.quarefen.magicapp.ui.paywall.PaywallActivity
import dd.CloseButtonType
import dd.ConfigHolder
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AppTestRunner::class)
class NavGraphLambdaTest {
    @After
    fun noRunValues() {
        ConfigHolder.monetizeConfig = null
        remoteConfigValues(null)
    }

    @Test
    fun aPaywallOpenedFromTheOnboardingShowsItsOnboardingVariant() {
        ConfigHolder.monetizeConfig = null
        // getJSONObject throws if defaultPaywall, or its onboarding or inapp block, is missing, so
        // the default config has to contain all three.
        val config = JSONObject(Gson().toJson(MonetizeConfig.from("")))
        config.getJSONObject("defaultPaywall").getJSONObject("onboarding").put("title", "Welcome")
        config.getJSONObject("defaultPaywall").getJSONObject("inapp").put("title", "In the app")
        monetizeConfig(config.toString())
        ScreenDriver.start(PaywallActivity::class.java, Intent(context, PaywallActivity::class.java)
            .putExtra("isOnboardingOrSplash", true).putExtra("from", CloseButtonType.VIDEO_ONBOARDING))
            .use { paywall -> assertNotNull(paywall.find("Welcome")) }
    }
}
