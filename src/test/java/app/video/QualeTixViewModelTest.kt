/*
 * Checks that the aging-video view model shows progress and no URL while a job is pending, and
 * shows the URL once a video is stored under the user's uid in the database. Each case builds a
 * fresh view model from the graph's singletons and waits until loading ends. The preference and
 * database writes must therefore happen before construction, because a view model only reads them
 * when it loads.
 */
package app.video

import androidx.datastore.preferences.core.edit
import app.profile.PreferencesRepository
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.database.FirebaseDatabase
import com.quarefen.magicapp.AppTestRunner
import com.quarefen.magicapp.TestGraph.awaitMain
import com.quarefen.magicapp.TestGraph.graph
import kotlinx.coroutines.delay
import kotlinx.coroutines.tasks.await
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AppTestRunner::class)
class QualeTixViewModelTest {
    private fun viewModel() = QualeTixViewModel(
        graph.videoGenerateRepository.get(), graph.createAnalyticsRepository(), graph.remoteConfig.get(),
        graph.preferencesRepository.get(), graph.userRepository.get())

    /**
     * Polls every 10 ms inside awaitMain, which runs the main looper meanwhile so state posted to
     * the main thread can land; awaitMain's 20-second timeout bounds the loop.
     */
    private fun QualeTixViewModel.loaded(): ScreenState = awaitMain {
        while (currentState.isLoading) delay(10)
        currentState
    }

    @Test
    fun aReadyVideoIsShownAndAPendingOneShowsTheProgress() {
        val uid = awaitMain { FirebaseAuth.getInstance().signInAnonymously().await() }.user!!.uid
        // The processing flag is set while no video exists yet, so the first view model sees a
        // pending job.
        awaitMain { graph.dataStoreProvider.get().edit { it[PreferencesRepository.qualeTixProcessingKey] = true } }
        val pending = viewModel().loaded()
        assertNull(pending.qualeTixUrl)
        assertTrue(pending.showCreatingProgress)

        val url = "http://127.0.0.1/aging/old.mp4"
        awaitMain {
            FirebaseDatabase.getInstance().getReference("aging_video_prompts/$uid/p1")
                .setValue(mapOf("id" to "p1", "imageUrls" to listOf(url))).await()
        }
        // A second view model is needed because the first loaded its state before the video was
        // written.
        val ready = viewModel().loaded()
        assertEquals(url, ready.qualeTixUrl)
        assertFalse(ready.showCreatingProgress)
    }
}
