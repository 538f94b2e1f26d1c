/*
 * Delivers pushes built like the backend's to the messaging service and checks their effects. A
 * "prompt_ready" push after an avatar generation makes the avatar view model pick up avatars and
 * posts a notification with the push's title and body. An "aging_video_ready" push makes the
 * aging-video view model load a video URL. The uid comes from an anonymous sign-in made as each
 * test instance is built, and the database paths used are keyed by it.
 */
package com.quarefen.magicapp.push

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import app.avatar.AvatarGenerationHelper2
import app.avatar.AvatarViewModel
import app.profile.PreferencesRepository
import androidx.datastore.preferences.core.edit
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.messaging.RemoteMessage
import com.quarefen.magicapp.AppTestRunner
import com.quarefen.magicapp.TestGraph.awaitMain
import com.quarefen.magicapp.TestGraph.context
import com.quarefen.magicapp.TestGraph.graph
import com.quarefen.magicapp.TestGraph.viewModel
import com.quarefen.magicapp.data.Resource
import com.quarefen.magicapp.data.firebasedb.GenderPrompt
import com.quarefen.magicapp.data.firebasedb.Style
import app.video.QualeTixViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.tasks.await
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** The backend's pushes about finished results, delivered to the manifest's messaging service as the push service would. */
@RunWith(AppTestRunner::class)
class PushServiceTest {
    private val repository = graph.userRepository.get()
    /**
     * Runs when the test instance is created, so each test is signed in before its body starts.
     */
    private val uid = awaitMain { FirebaseAuth.getInstance().signInAnonymously().await() }.user!!.uid

    /**
     * Each delivery sets up a fresh service through Robolectric and hands it a message whose data
     * field carries the command as JSON, with both callback parameters empty.
     */
    private fun deliver(command: String) = Robolectric.setupService(PushService::class.java).onMessageReceived(
        RemoteMessage.Builder("backend@fcm.googleapis.com")
            .addData("title", "Ai avatar ready")
            .addData("body", "See results")
            .addData("data", """{"command":"$command","optional_callback_param_1":"","optional_callback_param_2":""}""")
            .build())

    @Test
    fun aPushAfterAGenerationFillsMyAvatarsAndIsShown() {
        val style = Style(active = 1, id = 3, image = null, title = "Viking", phrase = "viking", position = 1f)
        val callback = AvatarGenerationHelper2.buildCallbackUrl("r1", uid, "Ai avatar ready", "See results", "avatar", 1)
        // The result is cast to Resource.Success, so a failed model creation ends the test with a
        // ClassCastException before any push.
        val tuneId = awaitMain {
            repository.createAvatarModel("man", listOf("http://127.0.0.1/photo.jpg"), GenderPrompt("man", listOf(style)), listOf("photo"), callback, null)
        }.let { it as Resource.Success }.data!!.tuneID
        // The tune trains for a while on the real service: its prompts are stored before they have images.
        awaitMain {
            // Waits until every prompt of the tune has images, then removes each stored prompt's
            // imageUrls so the view model's first load finds no avatars.
            while (graph.generateImageServiceExternalProvider.get().getAvatarPrompts(tuneId).body()!!.any { it.images.isEmpty() }) delay(50)
            val prompts = FirebaseDatabase.getInstance().getReference("avatar_prompts/$uid")
            prompts.get().await().children.forEach { prompts.child("${it.key}/imageUrls").removeValue().await() }
        }
        val myAvatars = viewModel(AvatarViewModel::class.java)
        // Half a second for the view model's first load, after which its list must still be empty.
        awaitMain { delay(500) }
        assertTrue(myAvatars.currentState.avatars.isEmpty())

        deliver("prompt_ready")
        awaitMain { while (myAvatars.currentState.avatars.isEmpty()) delay(50) }
        val shown = shadowOf(context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).allNotifications.single()
        assertEquals("magic_channel_results_of_generation", shown.channelId)
        assertEquals("Ai avatar ready", shown.extras.getString(Notification.EXTRA_TITLE))
        assertEquals("See results", shown.extras.getString(Notification.EXTRA_TEXT))
    }

    @Test
    fun anAgingPushReloadsTheAgingVideo() {
        awaitMain { graph.dataStoreProvider.get().edit { it[PreferencesRepository.qualeTixProcessingKey] = true } }
        // The processing flag set just before makes this view model load with no URL.
        val video = QualeTixViewModel(graph.videoGenerateRepository.get(), graph.createAnalyticsRepository(), graph.remoteConfig.get(),
            graph.preferencesRepository.get(), repository)
        awaitMain { while (video.currentState.isLoading) delay(10) }
        assertNull(video.currentState.qualeTixUrl)
        val url = "http://127.0.0.1/aging/old.mp4"
        awaitMain {
            FirebaseDatabase.getInstance().getReference("aging_video_prompts/$uid/p1")
                .setValue(mapOf("id" to "p1", "imageUrls" to listOf(url))).await()
        }

        deliver("aging_video_ready")
        // The video was written after the first load, so this loop ends only once the push has
        // made the view model reload, within awaitMain's 20-second timeout.
        awaitMain { while (video.currentState.qualeTixUrl == null) delay(50) }
    }
}
