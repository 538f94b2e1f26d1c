/*
 * Checks where the onboarding quiz leads under each monetize config: the video onboarding, the
 * interactive one, or the paywall. Each check builds a fresh view model on the shared remote
 * config. It walks the view model through continue, a choice and a second continue, then takes the
 * first effect.
 */
package onboarding

import com.quarefen.magicapp.AppTestRunner
import com.quarefen.magicapp.TestGraph.awaitMain
import com.quarefen.magicapp.TestGraph.graph
import com.quarefen.magicapp.TestGraph.monetizeConfig
import com.quarefen.magicapp.TestGraph.remoteConfigValues
import dd.CloseButtonType
import kotlinx.coroutines.flow.first
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AppTestRunner::class)
class OnboardingViewModelTest {
    private val remoteConfig = graph.remoteConfig.get()

    @After
    fun noRunValues() = remoteConfigValues(null)

    private fun answer(): Any {
        val viewModel = OnboardingViewModel(graph.createAnalyticsRepository(), remoteConfig)
        viewModel.handleEvent(ContinueClicked)
        viewModel.handleEvent(Selected("have_fun"))
        assertEquals("have_fun", (viewModel.state.value as State).selected)
        viewModel.handleEvent(ContinueClicked)
        return awaitMain { viewModel.effect.first()!! }
    }

    @Test
    fun theAnswerLeadsToTheOnboardingThatRemoteConfigTurnsOn() {
        monetizeConfig("""{"videoOnboarding": {"enable": true}, "tormeZa": {"enable": false}}""")
        assertEquals(ShowOnboarding("video_onboarding_screen"), answer())
        // With both turned on, the interactive onboarding is expected rather than the video one.
        monetizeConfig("""{"videoOnboarding": {"enable": true}, "tormeZa": {"enable": true}}""")
        assertEquals(ShowOnboarding("interactive_onboarding_screen"), answer())
    }

    @Test
    fun withNoOnboardingTurnedOnTheAnswerOpensThePaywall() {
        monetizeConfig("""{"videoOnboarding": {"enable": false}, "tormeZa": {"enable": false}}""")
        // With neither turned on, the paywall is expected, with the video-onboarding close button
        // type.
        assertEquals(ShowPaywall(CloseButtonType.VIDEO_ONBOARDING), answer())
    }
}
