package app.ui3

import app.result.ApiResult
import com.quarefen.magicapp.data.firebasedb.Image
import com.quarefen.magicapp.data.firebasedb.Post
import kotlinx.coroutines.CoroutineScope

internal class ImagePostJob(
    private val viewModel: ArtworkViewModel,
    private val post: Post,
    private val image: Image
) {
    /**
     * The scope is unused; the repository result is returned without checking.
     */
    suspend fun invoke(scope: CoroutineScope): ApiResult<*> {
        return viewModel.postRepository.updatePostImage(post, image)
    }
}
