/*
 * Tests the debug settings screen and its view model. The first test turns on fast avatar
 * generation through the view model's callback at index 0. It waits until the stored preference
 * becomes true, then checks that a new view model loads the switch as on. The second test drives
 * the Compose debug screen through semantics: it types "5.5" into the second editable field and
 * expects the field to keep its earlier text.
 */
package app.premium2

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.text.AnnotatedString
import app.profile.PreferencesRepository
import com.quarefen.magicapp.AppTestRunner
import com.quarefen.magicapp.MainActivity
import com.quarefen.magicapp.ScreenDriver
import com.quarefen.magicapp.TestGraph.awaitMain
import com.quarefen.magicapp.TestGraph.graph
import com.quarefen.magicapp.TestGraph.viewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AppTestRunner::class)
class PremiumViewModelTest {
    @Test
    fun theFastGenerationSwitchIsStoredAndTheNextDebugScreenShowsItOn() {
        val viewModel = viewModel(DebugSettingsViewModel::class.java)
        assertFalse((viewModel.currentState as PremiumState).isFastAvatarGeneration)
        ViewModelCallback(viewModel, 0).invoke(true)
        val preferences = graph.preferencesRepository.get()
        // Storing the value is asynchronous, so this polls every 10 ms until the preference reads
        // true. Without the wait, the next view model could load the old value.
        awaitMain { while (!preferences.getter(PreferencesRepository.fastAvatarGenerationEnabledKey).first()) delay(10) }
        val next = viewModel(DebugSettingsViewModel::class.java)
        // The new view model also loads its state asynchronously, so this polls again before the
        // final assertion.
        awaitMain { while (!(next.currentState as PremiumState).isFastAvatarGeneration) delay(10) }
        assertTrue((next.currentState as PremiumState).isFastAvatarGeneration)
    }

    @Test
    fun textThatIsNoNumberIsNotTakenBySizeFields() {
        ScreenDriver.start(MainActivity::class.java).use { screen ->
            screen.mainGraphAt("debug_screen")
            screen.idle()
            // Looks the node up again on each call, because the tree can change after idle. It
            // takes the second node that accepts SetText.
            fun width() = screen.nodes().filter { SemanticsActions.SetText in it.config }[1]
            val shown = width().config[SemanticsProperties.EditableText].text
            // "5.5" has a decimal point. The check below expects the field to reject it and show
            // what it showed before.
            width().config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("5.5"))
            screen.idle()
            assertEquals(shown, width().config[SemanticsProperties.EditableText].text)
        }
    }
}
