/*
 * Tests ProfileViewModel's tabs and post clicks. The remote "show_arts" value decides whether the
 * Artworks tab appears before AIAvatar. Clicking a post emits ShowResultEvent carrying the post
 * and its prompt in form-encoded form. @After clears the remote values.
 */
package app.profile

import com.quarefen.magicapp.AppTestRunner
import com.quarefen.magicapp.TestGraph.awaitMain
import com.quarefen.magicapp.TestGraph.remoteConfigValues
import com.quarefen.magicapp.TestGraph.viewModel
import com.quarefen.magicapp.data.firebasedb.Post
import kotlinx.coroutines.flow.first
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import profile.ShowImageClickedEvent
import profile.ShowResultEvent

@RunWith(AppTestRunner::class)
class ProfileViewModelTest {
    @After
    fun noRunValues() = remoteConfigValues(null)

    @Test
    fun theArtworksTabComesFirstOnlyWhenArtsAreShownAndAClickedPostOpensWithItsPromptEncoded() {
        // With arts hidden, AIAvatar is the only tab.
        remoteConfigValues("""{"show_arts": false}""")
        assertEquals(listOf(ArtworkFilter.AIAvatar), viewModel(ProfileViewModel::class.java).currentState.tabs)
        remoteConfigValues("""{"show_arts": true}""")
        // The saved-state argument "tab" is 1. The arts are shown from this point, so the tab list
        // has two entries.
        val viewModel = viewModel(ProfileViewModel::class.java, "tab" to 1)
        assertEquals(listOf(ArtworkFilter.Artworks, ArtworkFilter.AIAvatar), viewModel.currentState.tabs)
        viewModel.onEvent(ShowImageClickedEvent(Post(id = "p1", images = emptyList(), mainImageName = "", promt = "a cat & a dog", style = null, userID = "u1"), ArtworkFilter.Artworks))
        val result = awaitMain { viewModel.effect.first() } as ShowResultEvent
        // Form encoding turns spaces into "+" and "&" into "%26", so "a cat & a dog" becomes
        // "a+cat+%26+a+dog".
        assertEquals("a+cat+%26+a+dog", result.prompt)
        assertEquals("p1", result.post.id)
    }
}
