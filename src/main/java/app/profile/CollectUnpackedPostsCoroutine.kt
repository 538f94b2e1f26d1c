package app.profile

import com.quarefen.magicapp.data.firebasedb.Post

import app.result.Success
import profile.ProfileState
import kotlinx.coroutines.CoroutineScope

/**
 * Keeps the fetched posts that belong to no avatar pack, sorts them and publishes them as the
 * unpacks list.
 */
class CollectUnpackedPostsCoroutine(
    private val result: Success<List<Post>>,
    private val viewModel: ProfileViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Posts that belong to no avatar pack; the id may also be stored as the text "null"
        val list = result.data!!.filter {
            it.cyveDexId.isNullOrEmpty() ||
                it.cyveDexId == "null"
        }
        // Sorts with comparator mode 0; the avatar list uses mode 1.
        val sorted = list.sortedWith(PostComparator(0))
        viewModel.setState { (this as ProfileState).copy(avatars = sorted, isLoadingAvatars = false) }
    }
}
