/*
 * Runs one aging video request. It gets an uploaded photo pack for the current creation, then asks
 * the generator to start generation with a ready notification for this user. Success sends the
 * result event from the main dispatcher, any other exception becomes an error-state event, and
 * cancellation is passed on.
 */
package app.aging

import androidx.lifecycle.viewModelScope
import app.qualetix.QualeTixRepositoryImpl
import app.inapp.avatar.ErrorStateUpdater
import app.util.log
import app.repository.UserRepository
import com.quarefen.magicapp.data.Resource
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class GenerateVideoLambda(
    private val viewModel: QualeTixViewModel,
) {
    suspend operator fun invoke() {
        try {
            val photoPack = viewModel.qualeTixGenerator
                .run {
                    // The creation must already be set on the repository; a null here throws and
                    // ends in the error-state event below.
                    val creation = (qualeTixRepository as QualeTixRepositoryImpl).creation!!
                    // A creation that already has an uploaded photo pack is reused as is.
                    creation.photoPack ?: buildPhotoPack(
                        creation = creation,
                        updateProgress = viewModel::setProgress,
                    )
                }

            log("generateVideo photoPack = $photoPack")

            // A missing user id becomes an empty string rather than stopping the request.
            val userId = (viewModel.userRepository as UserRepository).getUserId().orEmpty()
            when (val result = viewModel.qualeTixGenerator.notifyWhenReady(
                photoPack = photoPack,
                userId = userId
            )) {
                is Resource.Success -> viewModel.viewModelScope.launch(Dispatchers.Main) {
                    viewModel.sendEvent(ShowResultLambda2())
                }

                is Resource.Failure -> viewModel.sendEvent(ErrorStateUpdater(Exception(result.error.message, result.error), 4))
                is Resource.EmptyResult -> {}
            }
        } catch (e: CancellationException) {
            // Cancellation is rethrown first so that it reaches the caller's scope instead of
            // being turned into an error event by the catch below.
            throw e
        } catch (e: Exception) {
            // Any other exception, including the rethrown upload or creation errors, ends in an error
            // state event.
            viewModel.sendEvent(ErrorStateUpdater(e, 4))
        }
    }
}
