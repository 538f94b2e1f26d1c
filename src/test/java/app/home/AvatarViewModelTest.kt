/*
 * Checks that AvatarViewModel, built by hand from the graph's dependencies, raises its
 * avatar-result popup when the preferences hold a ready result. It also checks that the screen
 * action at index 0 emits OpenMyAvatarsEvent(true, false) and clears the stored flag. Each wait
 * polls inside awaitMain every 10 ms until the state or the DataStore value changes.
 */
package app.home

import app.profile.PreferencesRepository
import com.quarefen.magicapp.AppTestRunner
import com.quarefen.magicapp.TestGraph.awaitMain
import com.quarefen.magicapp.TestGraph.graph
import com.quarefen.magicapp.TestGraph.remoteConfigValues
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AppTestRunner::class)
class AvatarViewModelTest {
    @Test
    fun aReadyAvatarRaisesItsPopupAndOpeningItClearsTheFlag() {
        remoteConfigValues(null)
        val preferences = graph.preferencesRepository.get()
        awaitMain { preferences.setAvatarResult(true) }
        val viewModel = AvatarViewModel(graph.createAnalyticsRepository(), preferences, graph.remoteConfig.get(), graph.videoGenerateRepository.get())
        awaitMain { while (!viewModel.currentState.showAvatarResultPopup) delay(10) }
        ScreenActions(viewModel, 0).invoke()
        assertEquals(OpenMyAvatarsEvent(true, false), awaitMain { viewModel.effect.first() })
        // The !! expects the key to stay present after opening; the loop ends once it reads false.
        awaitMain { while (preferences.dataStore.data.first()[PreferencesRepository.avatarResultKey]!!) delay(10) }
        assertFalse(viewModel.currentState.showAvatarResultPopup)
    }
}
