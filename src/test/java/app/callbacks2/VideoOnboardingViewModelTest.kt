/*
 * Builds VideoOnboardingViewModel from a monetize config set directly in ConfigHolder and checks
 * the OnboardingState it exposes. The first test shows three things: disabled items are dropped, a
 * video path cached by the preloader replaces an item's URL, and the Remote Config entry
 * "onboarding_extra_screen_android" adds one screen with an empty title after the configured ones.
 * The second test shows that five enabled items all become screens. The @After clears both config
 * sources because they outlast a test.
 */
package app.callbacks2

import app.ui2.EmptyTextResource
import app.ui2.LiteralText
import com.quarefen.magicapp.AppTestRunner
import com.quarefen.magicapp.TestGraph.graph
import com.quarefen.magicapp.TestGraph.remoteConfigValues
import com.quarefen.magicapp.TestGraph.viewModel
import com.quarefen.magicapp.data.remoteconfig.MonetizeConfig
import dd.ConfigHolder
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AppTestRunner::class)
class VideoOnboardingViewModelTest {
    private fun item(enable: Boolean, title: String) =
        """{"enable": $enable, "title": "$title", "cover": {"url": "https://cdn.example/$title.mp4", "type": "video"}}"""

    @After
    fun noRunValues() {
        ConfigHolder.monetizeConfig = null
        remoteConfigValues(null)
    }

    @Test
    fun enabledScreensShowTheirCachedVideoAndTheExtraScreenComesLast() {
        ConfigHolder.monetizeConfig = MonetizeConfig.from("""{"videoOnboarding": {"enable": true, "showActionButton": true, "textButton": "Next",
            "items": [${item(true, "one")}, ${item(false, "off")}, ${item(true, "two")}]}}""")
        // Only "one" is cached, so its cover becomes the local path while "two" keeps its remote
        // URL.
        graph.videoPreloader.get().cachedVideoPaths["https://cdn.example/one.mp4"] = "/cache/one.mp4"
        val extra = """{"enable": true, "cover": {"url": "https://cdn.example/extra.gif", "type": "gif"}}"""
        // The extra screen's config is itself a JSON string inside the Remote Config JSON, so
        // JSONObject.quote escapes it.
        remoteConfigValues("""{"onboarding_extra_screen_android": ${JSONObject.quote(extra)}}""")
        val state = viewModel(VideoOnboardingViewModel::class.java).currentState as OnboardingState
        assertEquals(LiteralText("Next"), state.textContinueButton)
        // Three items go in and the "off" one is disabled, leaving two titled screens plus the
        // extra screen, whose title is EmptyTextResource.
        assertEquals(listOf(LiteralText("one"), LiteralText("two"), EmptyTextResource), state.screens.map { it.title })
        assertEquals(listOf("/cache/one.mp4", "https://cdn.example/two.mp4", "https://cdn.example/extra.gif"), state.screens.map { it.cover.url })
        assertEquals(listOf(false, false, true), state.screens.map { it.isExtraScreen })
    }

    @Test
    fun moreEnabledScreensThanBuiltInImagesAreAllShown() {
        ConfigHolder.monetizeConfig = MonetizeConfig.from("""{"videoOnboarding": {"enable": true, "textButton": "Next",
            "items": [${(1..5).joinToString { item(true, "s$it") }}]}}""")
        val state = viewModel(VideoOnboardingViewModel::class.java).currentState as OnboardingState
        assertEquals((1..5).map { LiteralText("s$it") }, state.screens.take(5).map { it.title })
    }
}
