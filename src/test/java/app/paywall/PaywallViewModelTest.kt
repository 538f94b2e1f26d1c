/*
 * Checks PaywallViewModel against a checkbox paywall config with separate in-app and onboarding
 * items, each offering a trial and a no-trial product. Built without arguments, the view model
 * shows the in-app title and answers SkipEvent with CloseEvent, leaving onboardingPassed false.
 * Built with isDashboardOnClose true, it shows the onboarding title, answers SkipEvent with
 * OpenMainEvent and sets onboardingPassed. The config set in @Before lives in ConfigHolder, so
 * @After clears it.
 */
package app.paywall

import app.ui2.LiteralText
import com.quarefen.magicapp.AppTestRunner
import com.quarefen.magicapp.TestGraph.awaitMain
import com.quarefen.magicapp.TestGraph.graph
import com.quarefen.magicapp.TestGraph.viewModel
import com.quarefen.magicapp.data.remoteconfig.MonetizeConfig
import dd.ConfigHolder
import kotlinx.coroutines.flow.first
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AppTestRunner::class)
class PaywallViewModelTest {
    /**
     * Both products are enabled, and the no-trial one is preselected.
     */
    private fun item(title: String) = """{"enable": true, "title": "$title", "cover": {"url": "", "type": "image"},
        "trialProduct": {"productId": "magic_weekly_trial", "preSelected": false, "enable": true},
        "noTrialProduct": {"productId": "magic_weekly_2.99_no_trial", "preSelected": true, "enable": true}}"""

    /**
     * One closing cross, with opacity 100 and delay 0, is used for both placements.
     */
    private val cross = """{"color": "#C3C7C8", "opacity": 100, "delay": 0}"""

    @Before
    fun checkboxPaywall() {
        ConfigHolder.monetizeConfig = MonetizeConfig.from("""{"closingCrossInApp": $cross, "closingCrossOnboarding": $cross,
            "checkboxPaywall": {"inapp": ${item("In the app")}, "onboarding": ${item("Welcome")}}}""")
    }

    @After
    fun noConfig() {
        ConfigHolder.monetizeConfig = null
    }

    /**
     * Declared as a getter, so each read collects the preference's current first value again.
     */
    private val onboardingPassed get() = awaitMain { graph.preferencesRepository.get().onboardingPassed.first() }

    @Test
    fun skippingTheOnboardingPaywallPassesOnboardingAndOpensTheMainScreenWhileTheInAppOneJustCloses() {
        val inApp = viewModel(PaywallViewModel::class.java)
        assertEquals(LiteralText("In the app"), inApp.currentState.let { it as PaywallState }.title)
        inApp.onEvent(SkipEvent)
        assertEquals(CloseEvent, awaitMain { inApp.effect.first() })
        // Read after the in-app skip, so false here shows that the in-app path does not mark
        // onboarding as passed.
        assertFalse(onboardingPassed)

        val onboarding = viewModel(PaywallViewModel::class.java, "isDashboardOnClose" to true)
        assertEquals(LiteralText("Welcome"), (onboarding.currentState as PaywallState).title)
        onboarding.onEvent(SkipEvent)
        assertEquals(OpenMainEvent, awaitMain { onboarding.effect.first() })
        assertTrue(onboardingPassed)
    }
}
