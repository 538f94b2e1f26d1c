/*
 * Checks how the avatar details screen gets its post: directly from a SavedStateHandle in the view
 * model, and from a route that MainActivity's navigation graph parses.
 */
package app.avatar2

import android.net.Uri
import androidx.lifecycle.SavedStateHandle
import com.google.gson.Gson
import com.quarefen.magicapp.AppTestRunner
import com.quarefen.magicapp.MainActivity
import com.quarefen.magicapp.R
import com.quarefen.magicapp.ScreenDriver
import com.quarefen.magicapp.TestGraph.graph
import com.quarefen.magicapp.data.firebasedb.Image
import com.quarefen.magicapp.data.firebasedb.Post
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AppTestRunner::class)
class AvatarDetailsViewModelTest {
    private val images = listOf("cover", "a", "b", "c").map { Image(it, "http://127.0.0.1/$it.jpg") }
    private val post = Post().copy(id = "post-1", images = images)

    @Test
    fun thePagerLeavesOutThePostsCoverAndOpensAtTheChosenImage() {
        // The post's first image is its cover. With the cover dropped from a, b and c, choosing
        // b.jpg gives an initial index of 1.
        val state = AvatarDetailsViewModel(SavedStateHandle(mapOf("post" to post, "selectUrl" to "http://127.0.0.1/b.jpg")),
            graph.createAnalyticsRepository()).currentState
        assertEquals(listOf("a", "b", "c"), state.images.map { it.imageName })
        assertEquals(1, state.initialIndex)
    }

    @Test
    fun theDetailsRouteReadsThePostItsCallersSendAsJson() {
        ScreenDriver.start(MainActivity::class.java).use { screen ->
            // As an avatar's tap in the pack preview opens it
            screen.mainGraphAt("avatar_details/post=" + Uri.encode(Gson().toJson(post)) + "?selectUrl=" + images[2].imageURL)
            assertNotNull(screen.find(screen.activity.getString(R.string.cancel)))
        }
    }
}
