package app.video

import com.quarefen.magicapp.AppTestRunner
import com.quarefen.magicapp.MainActivity
import com.quarefen.magicapp.R
import com.quarefen.magicapp.ScreenDriver
import com.quarefen.magicapp.TestGraph.buy
import com.quarefen.magicapp.TestGraph.graph
import com.quarefen.magicapp.TestGraph.remoteConfigValues
import billing.BillingManager
import org.junit.After
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AppTestRunner::class)
class ScreenCallbacksTest {
    @After
    fun noRunValues() = remoteConfigValues(null)

    @Test
    fun theArtTabOpensOnItsPromptAndTheConfigsStyles() {
        remoteConfigValues("""{"show_arts": true, "recent_work": "{\"works\": []}"}""")
        ScreenDriver.start(MainActivity::class.java).use { main ->
            main.tap("Ai art")
            assertNotNull(main.find("Enter text"))
            assertNotNull(main.find("Styles"))
            // The first of the config's prompt styles
            assertNotNull(main.find("Magic"))
        }
    }

    @Test
    fun aSubscribersPromptInAStyleOpensItsResults() {
        remoteConfigValues(null)
        (graph.billingRepository.get() as BillingManager).startBilling()
        buy("magic_weekly_7.99", "GPA.9", "token-9")
        ScreenDriver.start(MainActivity::class.java).use { main ->
            main.tap("Ai art")
            main.tap("Magic")
            main.type("a lighthouse at dawn")
            main.tap("Create image")
            // creation_results: the prompt over its images, and the results' own actions
            assertNotNull(main.find("a lighthouse at dawn"))
            assertNotNull(main.find("Create another"))
            // The prompt opens edit_prompt (with the results' style); a new prompt there makes new results
            main.tap("a lighthouse at dawn")
            main.type("a lighthouse at dusk")
            main.tap(main.activity.getString(R.string.create_ai_photo))
            assertNotNull(main.find("a lighthouse at dusk"))
            assertNotNull(main.find("Create another"))
        }
    }

    @Test
    fun theArtHeadersDiceFillsThePromptAndClearEmptiesIt() {
        remoteConfigValues(null)
        ScreenDriver.start(MainActivity::class.java).use { main ->
            main.tap("Ai art")
            val title = main.find("Enter text")!!.boundsInWindow
            // The dice: the header row's one button, right of the title
            main.tap(main.nodes().first {
                SemanticsActions.OnClick in it.config && it.boundsInWindow.left >= title.right &&
                    it.boundsInWindow.center.y in title.top..title.bottom
            })
            fun prompt() = main.nodes().first { SemanticsActions.SetText in it.config }.config[SemanticsProperties.EditableText].text
            assertTrue(prompt().isNotBlank())
            main.tap("clear text")
            assertEquals("", prompt())
        }
    }
}
