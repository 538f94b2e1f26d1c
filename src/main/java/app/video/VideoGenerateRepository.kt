package app.video

import androidx.savedstate.SavedStateRegistry
import result.ApiResult

/**
 * The aging video repository as the screens and the dependency graph see it (also called
 * QualeTixRepository). The creation in progress is kept in the activity's saved state, so the
 * repository is a saved state provider too.
 */
interface VideoGenerateRepository : SavedStateRegistry.SavedStateProvider {

    /**
     * Polls the first stored prompt that still has no images and stores them once they are ready.
     * A completed update reports resultIfUpdated; anything else reports false.
     */
    suspend fun updateImageUrls(resultIfUpdated: Boolean): ApiResult<Boolean>

    /**
     * Copies the models and prompts stored under the given user id into the current user's nodes.
     */
    suspend fun deleteTuneData(name: String): ApiResult<Boolean>
}
