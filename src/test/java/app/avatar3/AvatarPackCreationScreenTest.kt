/*
 * Shows AvatarPackCreationScreen in a plain ComponentActivity, with its own navigation controller
 * and a view model from the test graph. Before each test the preferences store is cleared, so the
 * screen acts as on a fresh install and opens with the rate popup. A high rating closes that popup
 * without the feedback dialog. A low rating opens the feedback dialog, whose send starts an
 * activity wrapping an email intent. A third test picks a gender and three photos to reach the
 * too-few-photos error.
 */
package app.avatar3

import android.app.Activity
import android.content.ClipData
import android.content.Intent
import android.net.Uri
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.datastore.preferences.core.edit
import androidx.navigation.compose.rememberNavController
import com.quarefen.magicapp.AppTestRunner
import com.quarefen.magicapp.R
import com.quarefen.magicapp.ScreenDriver
import com.quarefen.magicapp.TestGraph.awaitMain
import com.quarefen.magicapp.TestGraph.context
import com.quarefen.magicapp.TestGraph.graph
import com.quarefen.magicapp.TestGraph.viewModel
import com.quarefen.magicapp.data.repositories.avatar.Creation
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/** avatar_pack_creation as the graph builds it, on a fresh install: the rate popup, its answers, and the photo count error. */
@RunWith(AppTestRunner::class)
class AvatarPackCreationScreenTest {
    private lateinit var viewModel: AvatarCreationViewModel

    /**
     * The store is cleared and a fresh Creation is set before the view model is made, so it starts
     * from fresh-install preferences; isCyveDex is passed as false.
     */
    @Before
    fun freshInstall() {
        awaitMain { graph.preferencesRepository.get().dataStore.edit { it.clear() } }
        graph.adsRepository.get().creation = Creation(emptyList(), null, null, ArrayList(), null)
        viewModel = viewModel(AvatarCreationViewModel::class.java, "isCyveDex" to false)
    }

    /** The creation screen, showing the rate popup a fresh install gets. */
    private fun creationScreen() = ScreenDriver.start(ComponentActivity::class.java).also { screen ->
        screen.activity.setContent { AvatarPackCreationScreen(rememberNavController(), viewModel) }
        // Fails early if the rate popup is missing, since every test below starts from it.
        assertNotNull(screen.find(context.getString(R.string.rate_dialog_title)))
    }

    @Test
    fun aHighRatingAsksForTheReview() = creationScreen().use { screen ->
        screen.tap("5")
        // A rating of 5 clears both popup flags.
        assertFalse(viewModel.currentState.shouldShowRatePopup)
        assertFalse(viewModel.currentState.shouldShowFeedbackPopup)
        // The review itself is Play's (no store here): the high branch closes the popup without the feedback one.
        assertNull(screen.find(context.getString(R.string.send), 500))
    }

    @Test
    fun aLowRatingOpensFeedbackWhoseSendStartsTheSupportEmail() = creationScreen().use { screen ->
        screen.tap("2")
        screen.tap(context.getString(R.string.send))
        var started: Intent? = null
        // Polls until the activity records a started intent and keeps it; the email is the intent
        // in its EXTRA_INTENT, a send action with a mailto selector.
        screen.waitFor { shadowOf(screen.activity).nextStartedActivity?.also { started = it } != null }
        val email = started!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, email.action)
        assertEquals("mailto", email.selector!!.data!!.scheme)
        // The feedback dialog is gone once send has been tapped.
        assertNull(screen.find(context.getString(R.string.send), 500))
    }

    @Test
    fun threePhotosShowTheTooFewPhotosError() = creationScreen().use { screen ->
        viewModel.onEvent(CloseScreen)
        screen.tap(viewModel.currentState.genders.first())
        screen.tap(context.getString(R.string.choose_photos))
        // The picker intent is kept so that a result can be delivered to it, with three photo URIs
        // in its ClipData.
        val picker = shadowOf(screen.activity).nextStartedActivity
        val photos = Intent().apply {
            clipData = ClipData.newRawUri(null, Uri.parse("content://photos/1")).apply {
                addItem(ClipData.Item(Uri.parse("content://photos/2")))
                addItem(ClipData.Item(Uri.parse("content://photos/3")))
            }
        }
        shadowOf(screen.activity).receiveResult(picker, Activity.RESULT_OK, photos)
        // With three photos the message shows the range 7–17, the bounds of ten and twenty less
        // three.
        assertNotNull(screen.find(context.getString(R.string.upload_ten_photos, "7–17")))
    }
}
