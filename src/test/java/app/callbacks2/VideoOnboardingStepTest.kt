/*
 * Drives the splash screen through the video onboarding under Robolectric and checks that the last
 * Continue hands over to an onboarding paywall. Before the splash starts, the test clears the
 * onboarding-completed flag in the DataStore and writes a monetize config serialized from
 * MonetizeConfig.from(""). It then taps through and inspects the intent the splash starts. The
 * @After resets ConfigHolder and the Remote Config values because both outlive a single test.
 */
package app.callbacks2

import android.Manifest
import androidx.datastore.preferences.core.edit
import app.profile.PreferencesRepository
import com.google.gson.Gson
import com.quarefen.magicapp.AppTestRunner
import com.quarefen.magicapp.ScreenDriver
import com.quarefen.magicapp.SplashActivity
import com.quarefen.magicapp.TestGraph.awaitMain
import com.quarefen.magicapp.TestGraph.graph
import com.quarefen.magicapp.TestGraph.monetizeConfig
import com.quarefen.magicapp.TestGraph.remoteConfigValues
import com.quarefen.magicapp.data.remoteconfig.MonetizeConfig
import com.quarefen.magicapp.ui.paywall.PaywallActivity
import dd.CloseButtonType
import dd.ConfigHolder
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(AppTestRunner::class)
class VideoOnboardingStepTest {
    @After
    fun noRunValues() {
        ConfigHolder.monetizeConfig = null
        remoteConfigValues(null)
    }

    @Test
    fun theLastContinueLeavesTheVideoOnboardingForTheOnboardingPaywall() {
        ConfigHolder.monetizeConfig = null
        // awaitMain runs the DataStore edit to completion before the splash starts, so the run
        // begins with no onboarding-completed flag.
        awaitMain { graph.dataStoreProvider.get().edit { it.remove(PreferencesRepository.onboardingCompletedKey) } }
        monetizeConfig(Gson().toJson(MonetizeConfig.from("")))
        // The user allows notifications when the splash asks.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        ScreenDriver.start(SplashActivity::class.java).use { splash ->
            val started = { shadowOf(splash.activity).peekNextStartedActivity() != null }
            // Taps Continue at most ten times and stops once any activity has been started. The
            // count only bounds the taps and is not the number of onboarding screens.
            repeat(10) { if (!started()) splash.tap("Continue") }
            splash.waitFor(done = started)
            // Unlike the peek in started, nextStartedActivity takes the intent off the queue.
            val paywall = shadowOf(splash.activity).nextStartedActivity
            assertEquals(PaywallActivity::class.java.name, paywall.component!!.className)
            assertTrue(paywall.getBooleanExtra("isOnboardingOrSplash", false))
            // The "from" extra names the entry point, which must be
            // CloseButtonType.VIDEO_ONBOARDING here.
            assertEquals(CloseButtonType.VIDEO_ONBOARDING, paywall.getSerializableExtra("from"))
            // After starting the paywall, the splash must finish itself; waitFor polls until
            // isFinishing turns true.
            assertTrue(splash.waitFor { splash.activity.isFinishing })
        }
    }
}
