package avatar

import app.result.ApiResult
import app.result.Success
import collections.distinctPosts
import com.quarefen.magicapp.data.firebasedb.Post
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ordering.PostOrder

class NonEmptyAvatarPostsLoader(private val viewModel: AvatarViewModel) {
    suspend fun load() {
        // The generation count is reset before the fetch, whatever the fetch returns.
        viewModel.preferences.resetGenerationCount()
        val result: ApiResult<List<Post>> = viewModel.userRepository.fetchCyveDexPosts()
        var loadedPosts: MutableList<Post> = ArrayList()
        if (result is Success<List<Post>>) {
            val posts: List<Post> = result.result!!
            val listWithoutAvatar = posts.filter {
                // Keeps only posts with a non-empty cyveDexId other than the string "null".
                !it.cyveDexId.isNullOrEmpty() && it.cyveDexId != "null"
            }

            val distinct = distinctPosts(PostOrder(9), listWithoutAvatar)
            loadedPosts.addAll(distinct)
        }

        // The state is set on the main dispatcher before loadPost runs.
        withContext(Dispatchers.Main) {
            // Expects at least one post. A failed fetch or no matching posts returns here.
            viewModel.post = loadedPosts.firstOrNull() ?: return@withContext

            viewModel.setState { State(viewModel.post!!) }
            viewModel.loadPost(viewModel.post!!)
        }
    }
}
