/*
 * Tests ArtworkViewModel's free image limit. The remote limit is 2 and the stored generation count
 * is also 2, so an unpaid user is already at the limit. Asking for variations of a post must then
 * set reachedLimitImage. @After clears the remote values.
 */
package app.ui3

import androidx.datastore.preferences.core.edit
import app.profile.ArtworkFilter
import app.profile.PreferencesRepository
import com.quarefen.magicapp.AppTestRunner
import com.quarefen.magicapp.TestGraph.awaitMain
import com.quarefen.magicapp.TestGraph.graph
import com.quarefen.magicapp.TestGraph.remoteConfigValues
import com.quarefen.magicapp.TestGraph.viewModel
import com.quarefen.magicapp.data.firebasedb.Image
import com.quarefen.magicapp.data.firebasedb.Post
import creation.events.CreationState
import creation.events.GenerateVariations
import kotlinx.coroutines.yield
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AppTestRunner::class)
class ArtworkViewModelTest {
    @After
    fun noRunValues() = remoteConfigValues(null)

    @Test
    fun atTheFreeImageLimitAnUnpaidUserIsToldSoInsteadOfGettingVariations() {
        remoteConfigValues("""{"free_image_limit": 2}""")
        // A count equal to the limit counts as reaching it.
        awaitMain { graph.dataStoreProvider.get().edit { it[PreferencesRepository.generationCountKey] = 2 } }
        val post = Post(id = "p1", images = listOf(Image("first.png")), mainImageName = "main.png", promt = "a cat", style = null, userID = "u1")
        // The saved-state arguments are the post and the tab's ordinal.
        val viewModel = viewModel(ArtworkViewModel::class.java, "post" to post, "tab" to ArtworkFilter.AIAvatar.ordinal)
        // Yields once on the main thread so the view model's start-up coroutines can run before
        // the event arrives.
        awaitMain { yield() }
        viewModel.onEvent(GenerateVariations(post))
        // The flag is read straight after onEvent, without collecting any effect.
        assertTrue((viewModel.currentState as CreationState).reachedLimitImage)
    }
}
