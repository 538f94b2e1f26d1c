package app.ui3

import com.quarefen.magicapp.data.firebasedb.Post
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Removes the image named [imageName] from [post] and from storage. */
class ArtworkLoadJob(
    private val viewModel: ArtworkViewModel,
    private val post: Post,
    private val imageName: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The result is not shown: the screen is left right after the click.
        viewModel.userRepository.deletePostImage(post, imageName)
    }
}
