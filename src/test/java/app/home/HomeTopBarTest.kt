/*
 * Starts MainActivity for a user with no premium status and taps the "become pro" text in the home
 * top bar. The next started activity must be PaywallActivity.
 */
package app.home

import com.quarefen.magicapp.AppTestRunner
import com.quarefen.magicapp.MainActivity
import com.quarefen.magicapp.R
import com.quarefen.magicapp.ScreenDriver
import com.quarefen.magicapp.TestGraph.awaitMain
import com.quarefen.magicapp.TestGraph.context
import com.quarefen.magicapp.TestGraph.graph
import com.quarefen.magicapp.ui.paywall.PaywallActivity
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

@RunWith(AppTestRunner::class)
class HomeTopBarTest {
    /** A fresh install: no lifetime purchase that an earlier test left in the preferences. */
    @Before
    fun unpaid() = awaitMain { graph.preferencesRepository.get().setPremiumStatus(null) }

    @Test
    fun becomeProOpensThePaywallForAnUnpaidUser() {
        // use closes the driven screen when the block ends, even when an assertion inside it
        // fails.
        ScreenDriver.start(MainActivity::class.java).use { screen ->
            screen.tap(context.getString(R.string.become_pro))

            val started = shadowOf(screen.activity).nextStartedActivity
            assertEquals(PaywallActivity::class.java.name, started.component?.className)
        }
    }
}
