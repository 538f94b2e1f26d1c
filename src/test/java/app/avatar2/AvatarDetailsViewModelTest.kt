package app.avatar2

import androidx.lifecycle.SavedStateHandle
import com.quarefen.magicapp.AppTestRunner
import com.quarefen.magicapp.TestGraph.graph
import com.quarefen.magicapp.data.firebasedb.Image
import com.quarefen.magicapp.data.firebasedb.Post
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AppTestRunner::class)
class AvatarDetailsViewModelTest {
    @Test
    fun thePagerLeavesOutThePostsCoverAndOpensAtTheChosenImage() {
        val images = listOf("cover", "a", "b", "c").map { Image(it, "http://127.0.0.1/$it.jpg") }
        val post = Post().copy(id = "post-1", images = images)
        val state = AvatarDetailsViewModel(SavedStateHandle(mapOf("post" to post, "selectUrl" to "http://127.0.0.1/b.jpg")),
            graph.createAnalyticsRepository()).currentState
        assertEquals(listOf("a", "b", "c"), state.images.map { it.imageName })
        assertEquals(1, state.initialIndex)
    }
}
