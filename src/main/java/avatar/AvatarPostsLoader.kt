/*
 * Fetches prompt posts, keeps those without a cyveDexId, narrows them with distinctPosts and hands
 * the first one to the view model. The fetch and filtering run in the caller's coroutine context,
 * and only the view model updates switch to Dispatchers.Main.
 */
package avatar

import app.result.ApiResult
import app.result.Success
import collections.distinctPosts
import com.quarefen.magicapp.data.firebasedb.Post
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ordering.PostOrder

class AvatarPostsLoader(private val viewModel: AvatarViewModel) {
    suspend fun load() {
        viewModel.preferences.resetGenerationCount()
        val result: ApiResult<List<Post>> = viewModel.userRepository.fetchPromptPosts()
        var loadedPosts: MutableList<Post> = ArrayList()
        if (result is Success<List<Post>>) {
            val posts: List<Post> = result.result!!
            val listWithoutAvatar = posts.filter {
                // Null, empty and the literal string "null" all count as missing, which is the
                // exact inverse of the test in NonEmptyAvatarPostsLoader.
                it.cyveDexId.isNullOrEmpty() || it.cyveDexId == "null"
            }

            val distinct = distinctPosts(PostOrder(8), listWithoutAvatar)
            loadedPosts.addAll(distinct)
        }

        withContext(Dispatchers.Main) {
            // Expects at least one post. A failed fetch or an empty filtered list returns here.
            viewModel.post = loadedPosts.firstOrNull() ?: return@withContext

            viewModel.setState { State(viewModel.post!!) }
            viewModel.loadPost(viewModel.post!!)
        }
    }
}
