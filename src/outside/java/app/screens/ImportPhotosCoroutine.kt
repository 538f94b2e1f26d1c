/*
 * Saves a photo and any posts. If the current state has a label, it then migrates that label's
 * user data, clears it through qualeTixRepository, and copies the ad setting into preferences. It
 * finishes by emitting on the user repository's updates flow and sending effect 9.
 */
package app.screens

import android.net.Uri
import app.auth.AuthEffectFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import app.profile.DataRequest
import app.result.EmptyResult
import app.result.ErrorResult
import app.result.Success

internal class ImportPhotosCoroutine(
    private val viewModel: AuthViewModel,
    private val photoTitle: String,
    private val photoUri: Uri,
    private val photoUris: List<Uri>?
) : suspend (CoroutineScope) -> Unit {
    
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.userRepository.savePhoto(photoTitle, photoUri)
        val currentState = viewModel.state.value
        photoUris?.let { uris ->
            viewModel.userRepository.savePosts(uris)
        }
        if (currentState.label != null) {
            viewModel.userRepository.migrateUserData(currentState.label)
            viewModel.qualeTixRepository.clearUserData(currentState.label)
            val data = viewModel.storePreferences.dataStore.data
            // first() suspends until the preferences request yields one value, then stops
            // collecting.
            val auto = DataRequest(data, 18).first()
            when (val preferences = viewModel.qualeTixRepository.setShowAds(auto)) {
                // A null, empty or error result leaves the first-session preference unchanged.
                null, EmptyResult, is ErrorResult -> Unit
                is Success -> {
                    viewModel.storePreferences.setFirstSession((preferences.value as Boolean))
                }
            }
        }
        viewModel.userRepository.updates.tryEmit(Unit)
        viewModel.sendEffect(AuthEffectFactory(9))
    }
}
