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
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import org.robolectric.Shadows.shadowOf
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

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
    // A phone's window: the wallpaper dialog's Got it falls below a smaller one
    @Config(qualifiers = "w360dp-h760dp")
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
            // What a user waits for: the screen left (its prompt field) gone, not still fading out beside the results
            fun promptScreenLeft() = assertTrue(main.waitFor { main.nodes().none { SemanticsActions.SetText in it.config } })
            promptScreenLeft()
            // The prompt opens edit_prompt (with the results' style); a new prompt there makes new results
            main.tap("a lighthouse at dawn")
            main.type("a lighthouse at dusk")
            main.tap(main.activity.getString(R.string.create_ai_photo))
            assertNotNull(main.find("a lighthouse at dusk"))
            assertNotNull(main.find("Create another"))
            promptScreenLeft()
            // A long press on the image opens its share sheet: More shares it through the FileProvider
            main.nodes().first { SemanticsActions.OnLongClick in it.config }.config[SemanticsActions.OnLongClick].action!!()
            main.tap("More")
            val started = shadowOf(main.activity)
            assertTrue(main.waitFor { started.peekNextStartedActivity() != null })
            val send = started.nextStartedActivity.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
            assertEquals("com.quarefen.magicapp.provider", send.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java)!!.authority)
            main.activity.onBackPressedDispatcher.onBackPressed()
            // The sheet's Wallpaper opens the wallpaper dialog, which its Got it closes
            main.nodes().first { SemanticsActions.OnLongClick in it.config }.config[SemanticsActions.OnLongClick].action!!()
            main.tap("Wallpaper")
            main.tap(main.activity.getString(R.string.got_it))
            assertNull(main.find(main.activity.getString(R.string.got_it), 1_000))
            // The two round buttons under the prompt: share, then download
            val prompt = main.find("a lighthouse at dusk")!!.boundsInWindow
            val (share, download) = main.nodes().filter {
                SemanticsActions.OnClick in it.config && it.boundsInWindow.top >= prompt.bottom && SemanticsProperties.Text !in it.config
            }.sortedBy { it.boundsInWindow.left }
            main.tap(download)
            val saved = shadowOf(main.activity.contentResolver).insertStatements
            assertTrue(main.waitFor { saved.any { it.uri == MediaStore.Images.Media.EXTERNAL_CONTENT_URI } })
            // Share's dialog (Remove image): Cancel closes it and does nothing else
            main.tap(share)
            main.tap(main.activity.getString(R.string.cancel))
            assertNull(main.find("Remove", 1_000))
            assertNull(started.peekNextStartedActivity())
            // Its Remove removes the image on show: here the post's only one, so the post
            // goes, and the results close back to the edit_prompt that opened them
            main.tap(share)
            main.tap("Remove")
            assertTrue(main.waitFor { graph.userRepository.get().postsFlow.value.none { it.promt == "a lighthouse at dusk" } })
            assertNotNull(main.find(main.activity.getString(R.string.create_ai_photo)))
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
