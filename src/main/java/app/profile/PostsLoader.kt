/*
 * Loads every post from the repository, setting StateReducer(6) before the fetch. An empty or
 * failed result sets StateReducer(7), and a failure also sends an ErrorEffect. On success the
 * posts pass through uploadPostImages, their count is written to the data store, and the list is
 * published with PostsStateUpdate. Any other result type throws.
 */
package app.profile

import androidx.datastore.preferences.core.edit
import app.common.ErrorEffect
import app.data.repository.UserRepositoryImpl
import app.result.EmptyResult
import app.result.ErrorResult
import app.result.Success
import app.feed.PostsStateUpdate
import kotlinx.coroutines.CoroutineScope

internal class PostsLoader(
    private val viewModel: ProfileViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.setState(StateReducer(6))
        when (val result = (viewModel.userRepository as UserRepositoryImpl).fetchAllPosts()) {
            // An empty result ends the loading too.
            EmptyResult -> viewModel.setState(StateReducer(7))

            is Success -> {
                // Both the stored count and the published state use the list returned here, not
                // result.data.
                val posts = viewModel.uploadPostImages(result.data)
                val count = posts.size
                // Persist the number of loaded posts before publishing them.
                viewModel.preferences.dataStore.edit(PostCountWriter(count, null))
                viewModel.setState(PostsStateUpdate(posts, 3))
            }

            is ErrorResult -> {
                viewModel.setState(StateReducer(7))
                viewModel.sendEffect(ErrorEffect(result, 11))
            }

            else -> {
                throw NoWhenBranchMatchedException()
            }
        }
    }
}
