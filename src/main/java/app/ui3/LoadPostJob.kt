/*
 * Loads a post by id in the device language and generates a new post from it in the given style on
 * the IO dispatcher. It then hands the generated post to a PostLoadCoroutine. Loading state is set
 * and the stored counter is updated before any request. Errors from the load and from generation
 * map to error codes 8 and 7, and any other throwable maps to an exception state.
 */
package app.ui3

import androidx.lifecycle.viewModelScope
import app.common.LoadingEvent
import app.errors.ErrorEvent as ErrorStateUpdate
import app.errors.ExceptionStateUpdate
import app.result.EmptyResult
import app.result.ErrorResult
import app.result.Success
import translation.PostLoader
import com.quarefen.magicapp.data.firebasedb.Style
import java.util.Locale
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class LoadPostJob(
    private val viewModelRef: ArtworkViewModel,
    private val postId: String,
    private val style: Style?
) {

    suspend fun run() {
        val viewModel = viewModelRef

        viewModel.setState(LoadingEvent(24))

        viewModel.storePreferences.updateCounter()

        try {
            val currentLang = Locale.getDefault().language

            when (val request = PostLoader.translate2(postId, currentLang)) {
                EmptyResult -> {
                    Unit
                }
                is Success -> {
                    val created = withContext(Dispatchers.IO) {
                        // A null style throws here, and the Throwable catch below turns it into
                        // exception state 16.
                        viewModel.userRepository.generatePost(request.value, style!!)
                    }
                    when (created) {
                        EmptyResult -> {
                            Unit
                        }
                        is Success -> {
                            val post = created.value!!
                            // The coroutine is launched rather than awaited, so trackArtCreated
                            // runs at once and run returns without waiting for it.
                            viewModel.viewModelScope.launch { PostLoadCoroutine(viewModel, post).invoke() }
                            viewModel.trackArtCreated(created.value)
                        }
                        is ErrorResult -> {
                            viewModel.setState(ErrorStateUpdate(created, 7))
                        }
                    }
                }
                is ErrorResult -> {
                    viewModel.setState(ErrorStateUpdate(request, 8))
                }
            }
        } catch (e: CancellationException) {
            // Rethrown so that cancelling the job is not reported as an error state.
            throw e
        } catch (e: Throwable) {
            viewModel.setState(ExceptionStateUpdate(e, 16))
        }
    }
}
