/*
 * Updates the profile with the new post URI and the current user URI, then reloads data on IO and
 * clears the loading flag without waiting for the reload.
 */
package app.profile

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

suspend fun ProfileViewModel.saveImageEffect(postUri: String) {
    val post = state.value.user.userUri
    userRepository.updateProfile2(postUri, post)

    viewModelScope.launch(Dispatchers.IO) {
        loadInitialData()
    }
    setState { copy(isLoading = false) }
}
