/*
 * Fetches photo packs from the user repository and passes the result to ObserveStylesSaveLambda on
 * the main dispatcher.
 */
package app.viewmodel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ObserveStylesLambda(private val viewModel: AvatarPhotoPackChooserViewModel) {
    suspend operator fun invoke() {
        val result = viewModel.userRepository.fetchPhotoPacks()

        withContext(Dispatchers.Main) {
            ObserveStylesSaveLambda(result, viewModel).invoke()
        }
    }
}
