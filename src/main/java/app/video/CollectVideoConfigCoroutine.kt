package app.video

import app.profile.PreferencesRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.withContext

/**
 * Follows the stored "video requested" flag: while a video is being made and none is shown yet,
 * the screen shows the creating progress.
 */
internal class CollectVideoConfigCoroutine(
    private val viewModel: QualeTixViewModel,
) {
    suspend operator fun invoke() {
        viewModel.storePreferences.getter(PreferencesRepository.qualeTixProcessingKey)
            .distinctUntilChanged()
            .collect { processing ->
                withContext(Dispatchers.Main) {
                    viewModel.updateState { copy(showCreatingProgress = processing && qualeTixUrl == null) }
                }
            }
    }
}
