package app.home

import com.quarefen.magicapp.AppTestRunner
import com.quarefen.magicapp.MainActivity
import com.quarefen.magicapp.R
import com.quarefen.magicapp.ScreenDriver
import com.quarefen.magicapp.TestGraph.context
import com.quarefen.magicapp.ui.paywall.PaywallActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

@RunWith(AppTestRunner::class)
class HomeTopBarTest {
    @Test
    fun becomeProOpensThePaywallForAnUnpaidUser() {
        val screen = ScreenDriver.start(MainActivity::class.java)

        screen.tap(context.getString(R.string.become_pro))

        val started = shadowOf(screen.activity).nextStartedActivity
        assertEquals(PaywallActivity::class.java.name, started.component?.className)
    }
}
