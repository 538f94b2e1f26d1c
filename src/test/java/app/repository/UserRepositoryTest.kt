/*
 * Tests the data source against Firebase Auth, Database and Storage under the test runner, after
 * an anonymous sign-in before each test. The tests cover four cases: a generated post is written
 * under posts/<user ID>/<post ID> with its prompt, uploads report progress in order and land in
 * storage, deleting a post's main image makes the next image its cover in postsFlow, and an empty
 * prompt with no style phrase yields ErrorResult.
 */
package app.repository

import app.result.ErrorResult
import app.result.Success
import app.ui3.updatePostImage
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.storage.FirebaseStorage
import com.quarefen.magicapp.AppTestRunner
import com.quarefen.magicapp.TestGraph
import com.quarefen.magicapp.data.Resource
import com.quarefen.magicapp.data.firebasedb.Post
import com.quarefen.magicapp.data.firebasedb.Style
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AppTestRunner::class)
class UserRepositoryTest {
    private val repository = TestGraph.graph.dataSourceProvider.get()
    private val style = Style(active = 1, id = 3, image = null, title = "Oil painting", phrase = "oil painting", position = 1f)

    @Before
    fun signIn() {
        // Reading .result directly requires the task to have finished by then; Task.getResult
        // throws on an unfinished task.
        FirebaseAuth.getInstance().signInAnonymously().result
    }

    @Test
    fun generatedImagesAreStoredAsAPostOfTheUser() = runBlocking {
        // generatePost must return Success holding a post with at least one image, and the
        // database must hold that post's prompt.
        val result = repository.generatePost("a lighthouse at dawn", style)
        val post = (result as Success).value
        assertTrue(post.images!!.isNotEmpty())
        val stored = FirebaseDatabase.getInstance().getReference("posts/${repository.getUserId()}/${post.id}").get().result
        assertEquals("a lighthouse at dawn", stored.getValue(Post::class.java)!!.promt)
    }

    @Test
    fun uploadedPhotosAreStoredAndCountedInOrder() = runBlocking {
        val progress = mutableListOf<Int>()
        // The callback receives a running count per finished upload, so two photos give 1, then 2.
        // The result holds one entry per photo.
        val result = repository.uploadImages(listOf("one" to byteArrayOf(1, 2), "two" to byteArrayOf(3))) { progress += it }
        assertEquals(listOf(1, 2), progress)
        assertEquals(2, (result as Resource.Success).data!!.size)
        val stored = FirebaseStorage.getInstance("gs://storage-bucket.example").reference.child("avatar_origin_photos/two.jpg")
        // The download URL uses the file: scheme, so the stored object resolves to a local file.
        assertTrue(stored.downloadUrl.result.toString().startsWith("file:"))
    }

    @Test
    fun deletingAPostsMainImageShowsTheNextImageAsItsCover() = runBlocking {
        val first = (repository.generatePost("a lighthouse at dawn", style) as Success).value
        // updatePostImage with null runs first. The post it returns is the one whose main image is
        // deleted.
        val post = (repository.updatePostImage(first, null) as Success<Post>).value
        repository.deletePostImage(post, post.mainImageName)
        val shown = repository.postsFlow.value.single { it.id == post.id }
        // single() fails unless exactly one image remains, and the cover must then be that image's
        // URL.
        assertEquals(shown.images.single().imageURL, shown.mainImageURL)
    }

    @Test
    fun aFailedImageJobGivesAnError() = runBlocking {
        assertTrue(repository.generatePost("", style.copy(phrase = null)) is ErrorResult)
    }
}
