/*
 * Tests OnboardingViewModel with an extra page supplied through the remote config. After loading,
 * the extra page must be the last item, with its index, a GIF cover, and a literal title. Each tap
 * before the last page emits ProgressEvent with the next page's index, and the tap on the last
 * page emits FinishEvent. @After clears the remote values.
 */
package app.tormeza

import app.ui2.LiteralText
import com.quarefen.magicapp.AppTestRunner
import com.quarefen.magicapp.TestGraph.awaitMain
import com.quarefen.magicapp.TestGraph.remoteConfigValues
import com.quarefen.magicapp.TestGraph.viewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AppTestRunner::class)
class OnboardingViewModelTest {
    @After
    fun noRunValues() = remoteConfigValues(null)

    @Test
    fun theExtraPageEndsTheListAndEachTapAdvancesUntilTheLastOneFinishes() {
        val extra = """{"enable": true, "title": "One more", "cover": {"url": "https://cdn.example/extra.gif", "type": "gif"}}"""
        // The remote value is a string that contains JSON, so the page definition is quoted as a
        // JSON string.
        remoteConfigValues("""{"onboarding_extra_screen_android": ${JSONObject.quote(extra)}}""")
        val viewModel = viewModel(OnboardingViewModel::class.java)
        // Items load asynchronously, so this polls until isLoading clears.
        awaitMain { while ((viewModel.currentState as ImageState).isLoading) delay(10) }
        val items = (viewModel.currentState as ImageState).items
        // The cover type "gif" sets isGif, and the page's index equals its position at the end of
        // the list.
        assertEquals(PageItem(items.size - 1, CoverUi("https://cdn.example/extra.gif", isGif = true), LiteralText("One more")), items.last())
        // With three pages, for example, the taps emit ProgressEvent(1) and ProgressEvent(2), and
        // the third tap emits FinishEvent.
        for (page in 1 until items.size) {
            viewModel.onEvent(ButtonClicked)
            assertEquals(ProgressEvent(page), awaitMain { viewModel.effects.first() })
        }
        viewModel.onEvent(ButtonClicked)
        assertEquals(FinishEvent, awaitMain { viewModel.effects.first() })
    }
}
