/*
 * Fetches the prompt posts with no remote-config check. On the main dispatcher, a success goes to
 * the unpacked-post collector, which fills the avatars list, and an error goes to
 * ResolveCyveDexErrorCoroutine. An empty result changes nothing.
 */
package app.profile

import app.result.EmptyResult
import app.result.ErrorResult
import app.result.Success
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ResolveCyveDexCoroutine(
    private val viewModel: ProfileViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (val result = viewModel.userRepository.fetchPromptPosts()) {
            EmptyResult -> Unit

            is Success -> {
                withContext(Dispatchers.Main, CollectUnpackedPostsCoroutine(result, viewModel))
            }

            is ErrorResult -> {
                withContext(Dispatchers.Main, ResolveCyveDexErrorCoroutine(viewModel, result))
            }
        }
    }
}
