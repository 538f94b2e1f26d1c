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
import com.quarefen.magicapp.TestGraph.awaitMain
import com.quarefen.magicapp.TestGraph.context
import com.quarefen.magicapp.TestGraph.graph
import com.quarefen.magicapp.TestGraph.viewModel
import com.quarefen.magicapp.WindowNodes
import com.quarefen.magicapp.data.repositories.avatar.Creation
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer

/** avatar_pack_creation as the graph builds it, on a fresh install: the rate popup, its answers, and the photo count error. */
@RunWith(AppTestRunner::class)
class AvatarPackCreationScreenTest {
    private lateinit var activity: ComponentActivity
    private lateinit var viewModel: AvatarCreationViewModel

    @Before
    fun freshInstall() {
        ShadowChoreographer.setPaused(true)
        awaitMain { graph.preferencesRepository.get().dataStore.edit { it.clear() } }
        graph.adsRepository.get().creation = Creation(emptyList(), null, null, ArrayList(), null)
        viewModel = viewModel(AvatarCreationViewModel::class.java, "isCyveDex" to false)
        activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { AvatarPackCreationScreen(rememberNavController(), viewModel) }
        assertTrue(WindowNodes.shows(context.getString(R.string.rate_dialog_title)))
    }

    @Test
    fun aHighRatingAsksForTheReview() {
        WindowNodes.tap("5")
        assertFalse(viewModel.currentState.shouldShowRatePopup)
        assertFalse(viewModel.currentState.shouldShowFeedbackPopup)
        // The review itself is Play's (no store here): the high branch closes the popup without the feedback one.
        assertFalse(WindowNodes.shows(context.getString(R.string.send), 500))
    }

    @Test
    fun aLowRatingOpensFeedbackWhoseSendStartsTheSupportEmail() {
        WindowNodes.tap("2")
        WindowNodes.tap(context.getString(R.string.send))
        val deadline = System.currentTimeMillis() + 5_000
        var started: Intent? = null
        while (started == null && System.currentTimeMillis() < deadline) {
            WindowNodes.idle(100)
            started = shadowOf(activity).nextStartedActivity
        }
        val email = started!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, email.action)
        assertEquals("mailto", email.selector!!.data!!.scheme)
        assertFalse(WindowNodes.shows(context.getString(R.string.send), 500))
    }

    @Test
    fun threePhotosShowTheTooFewPhotosError() {
        viewModel.onEvent(CloseScreen)
        WindowNodes.tap(viewModel.currentState.genders.first())
        WindowNodes.tap(context.getString(R.string.choose_photos))
        val picker = shadowOf(activity).nextStartedActivity
        val photos = Intent().apply {
            clipData = ClipData.newRawUri(null, Uri.parse("content://photos/1")).apply {
                addItem(ClipData.Item(Uri.parse("content://photos/2")))
                addItem(ClipData.Item(Uri.parse("content://photos/3")))
            }
        }
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, photos)
        assertTrue(WindowNodes.shows(context.getString(R.string.upload_ten_photos)))
    }
}
