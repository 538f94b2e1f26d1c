package app.viewmodel

import android.net.Uri
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.google.firebase.auth.FirebaseAuth
import com.quarefen.magicapp.AppTestRunner
import com.quarefen.magicapp.MainActivity
import com.quarefen.magicapp.R
import com.quarefen.magicapp.ScreenDriver
import com.quarefen.magicapp.TestGraph.awaitMain
import com.quarefen.magicapp.TestGraph.context
import com.quarefen.magicapp.TestGraph.graph
import com.quarefen.magicapp.TestGraph.remoteConfigValues
import com.quarefen.magicapp.data.firebasedb.Style
import com.quarefen.magicapp.data.repositories.avatar.Creation
import java.io.File
import kotlinx.coroutines.tasks.await
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

@RunWith(AppTestRunner::class)
class AvatarPhotoPackChooserViewModelTest {
    /** A phone tall enough that the tab's styles show below its banners. */
    @Config(qualifiers = "w411dp-h914dp")
    @Test
    fun theChooserListsTheFirstPackWhoseTapStartsSixteenAvatarsFromIt() {
        // What the splash does first: the server's Remote Config values fetched, an anonymous sign-in.
        remoteConfigValues(null)
        awaitMain { FirebaseAuth.getInstance().signInAnonymously().await() }
        // The first pack as the creation flow stores it: twelve photos uploaded, the model made on them kept in the database.
        val repository = graph.adsRepository.get()
        val helper = graph.avatarGenerationHelper.get()
        val photos = (1..12).map { Uri.fromFile(File.createTempFile("photo", ".jpg").apply { writeBytes(byteArrayOf(it.toByte())) }) }
        repository.creation = Creation(listOf(Style(1, 7, "", "Elf Queen", "an elf queen", null, 1f)), null, "female", ArrayList(photos), null)
        awaitMain { helper.generateAvatars(16, helper.uploadNewPack(repository.creation!!) { _, _ -> }) }

        ScreenDriver.start(MainActivity::class.java).use { screen ->
            screen.tap("Mystical")
            screen.tap("Elf Queen")

            assertNotNull(screen.find(context.getString(R.string.generating_piece_of_art)))
            // The status screen counts the sixteen avatars asked for on the pack's model.
            assertTrue(screen.nodes().any { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text.startsWith("16 · ") } })
            assertEquals("Elf Queen", repository.creation!!.photoPack!!.title)
            assertEquals("Mystical", repository.creation!!.styles.single().title)
        }
    }
}
