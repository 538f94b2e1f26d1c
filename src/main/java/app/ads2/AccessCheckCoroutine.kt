/*
 * Reduces the repository's avatar-model result to a flag and hands it, with this view model, to
 * FlagStateSuspend on the main dispatcher.
 */
package app.ads2

import app.result.EmptyResult
import app.result.ErrorResult
import app.result.Success
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun EditorViewModel.accessCheck() {
    // Only a Success whose value equals true gives true; empty, error and a null value all give
    // false.
    val hasModels = userRepository.hasAvatarModels().let {
        when (it) {
            is EmptyResult -> false
            is ErrorResult -> false
            is Success -> it.value == true
        }
    }
    withContext(Dispatchers.Main) {
    FlagStateSuspend(this@accessCheck, hasModels, null).invokeSuspend(Unit)
    }
}
