package app.ui3

import androidx.lifecycle.viewModelScope
import app.common.LoadingEvent
import app.auth.ErrorStateUpdate
import app.errors.ExceptionStateUpdate
import app.loading.PostLoader
import app.result.ApiResult
import com.quarefen.magicapp.data.firebasedb.Style
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Loads a post for the given id in the device language, builds it off the main thread and hands
 * the result to the view model; every failure ends as an emitted state update.
 */
class LoadPostJob(
    private val viewModelRef: ArtworkViewModel,
    private val postId: String,
    private val style: Style?
) {

    suspend fun run() {
        val viewModel = viewModelRef

        // The loading event goes out before any network work, so the screen shows progress even if
        // the load later fails.
        viewModel.emit(LoadingEvent(24))

        // The counter is bumped before the try block, so it advances on every attempt, including
        // ones that fail or return empty.
        viewModel.preferencesRepository.updateCounter()

        try {
            val currentLang = Locale.getDefault().language

            when (val request = PostLoader.load(postId, currentLang)) {
                // An empty result emits nothing, so the loading state set above is the last update
                // the screen receives.
                ApiResult.Empty -> {
                    Unit
                }
                is ApiResult.Success -> {
                    // Building the post runs on the IO dispatcher so it stays off the caller's
                    // thread.
                    val created = withContext(Dispatchers.IO) {
                        viewModel.buildPost(request, style)
                    }
                    when (created) {
                        ApiResult.Empty -> {
                            Unit
                        }
                        is ApiResult.Success -> {
                            val post = created.value!!
                            // Launched in the view model scope rather than awaited, so tracking
                            // below runs without waiting for it and the work outlives this job.
                            viewModel.viewModelScope.launch { viewModel.postLoadCoroutine(post) }
                            viewModel.trackArtCreated(created.value)
                        }
                        is ApiResult.Error -> {
                            viewModel.emit(ErrorStateUpdate(created, 7))
                        }
                    }
                }
                is ApiResult.Error -> {
                    viewModel.emit(ErrorStateUpdate(request, 8))
                }
            }
        } catch (e: Throwable) {
            viewModel.emit(ExceptionStateUpdate(e, 16))
        }
    }
}
