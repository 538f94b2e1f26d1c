package app.profile

import com.quarefen.magicapp.data.firebasedb.Post

import app.result.Success
import profile.ProfileState
import kotlinx.coroutines.CoroutineScope

/**
 * Keeps only posts that carry a non-empty avatar pack id and publishes them as the avatars list.
 */
class CollectAvatarPostsCoroutine(
    private val result: Success<List<Post>>,
    private val viewModel: ProfileViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // As in the unpacked filter, a stored "null" id means no pack and is not counted as an
        // avatar post.
        val list = result.data!!.filter {
            !it.cyveDexId.isNullOrEmpty() && it.cyveDexId != "null"
        }
        val sorted = list.sortedWith(PostComparator(1))
        viewModel.setState { (this as ProfileState).copy(avatarPacks = sorted, isLoadingAvatars = false) }
    }
}
