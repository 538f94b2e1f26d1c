package app.ui3

import creation.events.CreationState
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Retries after a failed load: a post without images has its images generated again from the
 * prompt and style; a post with images is read again.
 */
class ReloadJob(
    private val viewModel: ArtworkViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val post = (viewModel.viewState.value as CreationState).post
        if (post.images.isEmpty()) {
            // Throws if the route gave no prompt, as at start.
            LoadPostJob(viewModel, viewModel.prompt!!, viewModel.style).run()
        } else {
            FetchPostJob(viewModel, post).run()
        }
    }
}
