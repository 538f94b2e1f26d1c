/*
 * Fetches the avatar-pack posts only when the remote config enables them. On the main dispatcher,
 * a success goes to the avatar collector and an error goes to the error step. An empty result
 * leaves the state unchanged.
 */
package app.profile

import app.result.EmptyResult
import app.result.ErrorResult
import app.result.Success
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CyveDexLoadCoroutine(
    private val viewModel: ProfileViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (!viewModel.remoteConfig.cyveDexConfig().enable) {
            return
        }
        when (val result = viewModel.userRepository.fetchCyveDexPosts()) {
            EmptyResult -> Unit

            is Success -> {
                withContext(Dispatchers.Main, CollectAvatarPostsCoroutine(result, viewModel))
            }

            is ErrorResult -> {
                withContext(Dispatchers.Main, CyveDexErrorCoroutine(viewModel, result))
            }
        }
    }
}
