package app.ui3

import app.repository.UserRepository
import app.result.ApiResult
import app.result.EmptyResult
import app.result.ErrorResult
import app.result.Success
import com.quarefen.magicapp.data.firebasedb.Style
import com.quarefen.magicapp.data.firebasedb.Image
import com.quarefen.magicapp.data.firebasedb.Post
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope

internal class ImagePostJob(
    private val viewModel: ArtworkViewModel,
    private val post: Post,
    private val image: Image?
) {
    /**
     * The scope is unused; the repository result is returned without checking.
     */
    suspend fun invoke(scope: CoroutineScope): ApiResult<*> {
        return viewModel.userRepository.updatePostImage(post, image)
    }
}

/**
 * Generates new images for [post]'s prompt and style and adds them to the post. With [image]
 * given the new images start from its seed, so they vary it; without one they start afresh.
 */
suspend fun UserRepository.updatePostImage(post: Post, image: Image?): ApiResult<Post> {
    return try {
        val style = if (image?.seed != null) (post.style ?: Style()).copy(seed = image.seed) else post.style
        var updated = post
        for (newImage in generateImages(post.promt, style)) {
            when (val result = addImageToPost(updated, newImage)) {
                is Success -> updated = result.value
                is ErrorResult -> return result
                EmptyResult -> {}
            }
        }
        Success(updated)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        ErrorResult(e)
    }
}
