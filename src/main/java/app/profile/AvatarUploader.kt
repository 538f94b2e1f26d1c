/*
 * Uploads the chosen image bytes under fileName through the repository when run as a coroutine
 * body. Only a Success whose data is true goes on to refresh the profile image. EmptyResult and
 * ErrorResult end quietly, and any other result type throws.
 */
package app.profile

import androidx.lifecycle.viewModelScope
import app.data.repository.UserRepositoryImpl
import app.result.EmptyResult
import app.result.ErrorResult
import app.result.Success
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class AvatarUploader(
    private val viewModel: ProfileViewModel,
    private val imageBytes: ByteArray,
    private val fileName: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val result = (viewModel.userRepository as UserRepositoryImpl).uploadProfileImage(imageBytes, fileName)
        if (result == EmptyResult) {
            return
        }
        if (result is Success) {
            val success = result.data!!
            if (success as Boolean) {
                // The refresh starts in viewModelScope, not in the passed scope, so it is not a
                // child of this upload coroutine.
                viewModel.viewModelScope.launch(block = ProfileImageRefresher(viewModel, fileName, null))
            }
        } else if (result !is ErrorResult) {
            throw NoWhenBranchMatchedException()
        }
    }
}
