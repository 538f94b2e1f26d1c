/*
 * Regenerates images for a post. It sets a loading state, bumps a stored counter, then runs
 * ImagePostJob on the IO dispatcher and waits for its result. Success starts a refetch and sets a
 * second loading state, an error result becomes an error state, and an empty result leaves the
 * first loading state in place.
 */
package app.ui3

import androidx.lifecycle.viewModelScope
import app.errors.ErrorEvent
import app.loading.LoadingEvent
import app.result.EmptyResult
import app.result.ErrorResult
import app.result.Success
import com.quarefen.magicapp.data.firebasedb.Image
import com.quarefen.magicapp.data.firebasedb.Post
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

// Shows loading, updates the stored preferences, then sends the post image off the main thread
internal class PostLoadJob(
    private val viewModel: ArtworkViewModel,
    private val post: Post,
    private val image: Image?
) : suspend (CoroutineScope) -> Unit {

    constructor(viewModel: ArtworkViewModel, post: Post, image: Image?, completion: Continuation<*>?) : this(viewModel, post, image)

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.setState(LoadingEvent(26))
        viewModel.storePreferences.updateCounter()
        // withContext suspends until the repository call finishes, so the when below sees its
        // result without blocking the main thread.
        val result = withContext(Dispatchers.IO) {
            ImagePostJob(viewModel, post, image).invoke(this)
        }
        when (result) {
            EmptyResult -> {
                // No-op
            }
            is Success -> {
                // The fetch is not awaited, so the setState below runs before it completes.
                viewModel.viewModelScope.launch {
                    FetchPostJob(viewModel, post).run()
                }
                viewModel.setState(LoadingEvent(27))
            }
            is ErrorResult -> {
                viewModel.setState(ErrorEvent(result, 11))
            }
        }
    }
}
