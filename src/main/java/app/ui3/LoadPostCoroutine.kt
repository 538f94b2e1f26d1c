/*
 * Suspending start-up step for the artwork view model. A post without images gets them generated
 * by a LoadPostJob from the prompt and style; a post with images is uploaded first, and the state
 * is then updated through ViewModelEventAdapter kind 5.
 */
package app.ui3

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation

class LoadPostCoroutine(val viewModel: ArtworkViewModel, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(p1: CoroutineScope) {
        // post must be non-null here, and prompt and style too in this branch.
        if (viewModel.post!!.images.isEmpty()) {
            // No images yet: create them from the prompt and style.
            val prompt = viewModel.prompt!!
            val style = viewModel.style!!
            viewModel.viewModelScope.launch { LoadPostJob(viewModel, prompt, style).run() }
        } else {
            viewModel.post = viewModel.uploadImages(viewModel.post!!)
            viewModel.setState(ViewModelEventAdapter(viewModel, 5))
        }
        // Both branches then launch the data-load and state-collecting jobs as separate
        // coroutines.
        viewModel.viewModelScope.launch { DataLoadJob(viewModel).invoke(this) }
        viewModel.viewModelScope.launch { CollectStateJob(viewModel).run() }
    }
}
