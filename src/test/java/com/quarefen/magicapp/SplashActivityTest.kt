/*
 * With notifications granted, onboarding marked done and a subscription bought, the splash is run
 * until it starts another activity. That intent must name MainActivity, and MainActivity started
 * with it must show its three tab titles.
 */
package com.quarefen.magicapp

import androidx.datastore.preferences.core.edit
import app.profile.PreferencesRepository
import com.quarefen.magicapp.TestGraph.awaitMain
import com.quarefen.magicapp.TestGraph.graph
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(AppTestRunner::class)
class SplashActivityTest {
    @Test
    fun aReturningSubscriberReachesTheHomeShellWithItsThreeTabs() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.POST_NOTIFICATIONS)
        awaitMain { graph.dataStoreProvider.get().edit { it[PreferencesRepository.onboardingCompletedKey] = true } }
        TestGraph.buy("magic_weekly", "GPA.2", "token-2")
        val next = ScreenDriver.start(SplashActivity::class.java).use { splash ->
            val deadline = System.currentTimeMillis() + 60_000
            // Polls in 100 ms idle steps for up to 60 seconds of wall time, because the splash's
            // next activity only appears as the looper and clock are driven.
            while (shadowOf(splash.activity).peekNextStartedActivity() == null && System.currentTimeMillis() < deadline) splash.idle(100)
            shadowOf(splash.activity).nextStartedActivity
        }
        assertEquals(MainActivity::class.java.name, next?.component?.className)
        // The started intent itself is passed on, so MainActivity receives whatever the splash put
        // on it.
        ScreenDriver.start(MainActivity::class.java, next!!).use { main ->
            listOf(R.string.ai_avatar_title, R.string.aging_video, R.string.ai_art).forEach { tab ->
                assertNotNull(main.activity.getString(tab), main.find(main.activity.getString(tab)))
            }
        }
    }
}
