package app.profile

import app.result.ErrorResult
import kotlinx.coroutines.CoroutineScope
import profile.ProfileState
import profile.ShowToast

/**
 * A failed load of the avatar pack posts: ends the avatar loading and shows the error.
 */
class CyveDexErrorCoroutine(
    private val viewModel: ProfileViewModel,
    private val result: ErrorResult,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.setState { (this as ProfileState).copy(isLoadingAvatars = false) }
        viewModel.sendEffect(ShowToast(result.message))
    }
}

/**
 * A failed load of the single avatar posts: ends the avatar loading and shows the error.
 */
class ResolveCyveDexErrorCoroutine(
    private val viewModel: ProfileViewModel,
    private val result: ErrorResult,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.setState { (this as ProfileState).copy(isLoadingAvatars = false) }
        viewModel.sendEffect(ShowToast(result.message))
    }
}
