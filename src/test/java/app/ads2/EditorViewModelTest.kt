/*
 * Drives EditorViewModel through its events, using the shared test graph, and checks the effect
 * that a generate request emits. Both tests set a remote config with a free image limit of three
 * and store a generation count of three, so the user sits exactly at the limit. One test leaves
 * the user unpaid and expects the paywall; the other records a purchase first and expects the
 * results. After each test the remote config values are set back to null.
 */
package app.ads2

import alledor.state.GenerateClicked
import alledor.state.GenerationResult
import alledor.state.Paywall
import alledor.state.TextInputChanged
import android.net.Uri
import androidx.compose.ui.text.input.TextFieldValue
import androidx.datastore.preferences.core.edit
import app.profile.PreferencesRepository
import com.quarefen.magicapp.AppTestRunner
import com.quarefen.magicapp.TestGraph.awaitMain
import com.quarefen.magicapp.TestGraph.buy
import com.quarefen.magicapp.TestGraph.graph
import com.quarefen.magicapp.TestGraph.remoteConfigValues
import dd.CloseButtonType
import kotlinx.coroutines.flow.first
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AppTestRunner::class)
class EditorViewModelTest {
    @After
    fun noRunValues() = remoteConfigValues(null)

    /** A run's art tab config: a free limit of three images, no recent works, no styles. */
    private fun artConfig() = remoteConfigValues(JSONObject().put("free_image_limit", 3)
        .put("recent_work", """{"works": []}""").put("promt_styles", """{"styles": []}""").toString())

    private fun viewModel() = EditorViewModel(graph.userRepository.get(), graph.remoteConfig.get(),
        graph.billingRepository.get(), graph.preferencesRepository.get(), graph.createAnalyticsRepository())

    /**
     * Enters the prompt before asking to generate, then returns the first effect the view model
     * emits, awaited through awaitMain.
     */
    private fun EditorViewModel.generate(prompt: String): Any? {
        onEvent(TextInputChanged(TextFieldValue(prompt)))
        onEvent(GenerateClicked)
        return awaitMain { effect.first() }
    }

    @Test
    fun anUnpaidUserAtTheFreeImageLimitIsSentToThePaywall() {
        artConfig()
        // A stored count of 3 matches the limit of 3 from artConfig, the boundary case that sends
        // an unpaid user to the paywall.
        awaitMain { graph.dataStoreProvider.get().edit { it[PreferencesRepository.generationCountKey] = 3 } }
        val viewModel = viewModel()
        assertEquals(Paywall(CloseButtonType.LIMIT), viewModel.generate("a castle"))
        assertTrue(viewModel.currentState.reachedLimitImage)
    }

    @Test
    fun aPurchaseGoesPastTheLimitStraightToTheResults() {
        artConfig()
        awaitMain { graph.dataStoreProvider.get().edit { it[PreferencesRepository.generationCountKey] = 3 } }
        buy("magic_weekly", "GPA.1", "token-1")
        // The prompt is padded with spaces, yet it compares equal to the trimmed text once
        // URI-decoded, so the effect carries the prompt trimmed and encoded.
        val effect = viewModel().generate(" a castle ") as GenerationResult
        assertEquals("a castle", Uri.decode(effect.prompt))
    }
}
