/*
 * Checks IntroOfferViewModel's state for an offer whose cover URL is empty and whose closing cross
 * has a delay of 1. The state starts with no cover URL, no close button and 600 on the timer. The
 * test then polls on the main thread until the close button appears with the configured opacity,
 * and until the timer has ticked below 599.
 */
package app.config.flow

import com.quarefen.magicapp.AppTestRunner
import com.quarefen.magicapp.TestGraph.awaitMain
import com.quarefen.magicapp.TestGraph.viewModel
import com.quarefen.magicapp.data.remoteconfig.MonetizeConfig
import dd.ConfigHolder
import kotlinx.coroutines.delay
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AppTestRunner::class)
class IntroOfferViewModelTest {
    @After
    fun noConfig() {
        ConfigHolder.monetizeConfig = null
    }

    @Test
    fun aCoverlessOfferShowsItsClosingCrossAfterItsDelayWhileTheTenMinutesCountDown() {
        ConfigHolder.monetizeConfig = MonetizeConfig.from("""{"introOfferPaywall": {"enable": true, "productId": "magic_annual_39.99_no_trial",
            "cover": {"url": "", "type": "image"}, "closingCrossBtn": {"color": "#FF0000", "opacity": 50, "delay": 1}}}""")
        val viewModel = viewModel(IntroOfferViewModel::class.java)
        fun state() = viewModel.currentState as IntroOfferUiState
        // An empty cover URL in the config reaches the state as null.
        assertNull(state().cover.url)
        assertNull(state().closeBtnUi)
        assertEquals(600, state().time)
        awaitMain { while (state().closeBtnUi == null) delay(10) }
        assertEquals(50, state().closeBtnUi!!.opacity)
        awaitMain { while (state().time > 598) delay(10) }
        // This checks a range rather than exactly 598 because the countdown may tick again between
        // the loop's exit and this line.
        assertTrue(state().time in 590..598)
    }
}
