package app.profile

import android.net.Uri

import com.quarefen.magicapp.data.User
import profile.ShowToast
import app.result.ErrorResult as Failure
import app.result.EmptyResult as Loading
import app.result.Success

/**
 * isLoading is cleared on Failure and on Success carrying false; otherwise on Success loading is left for loadUserPosts, and a
 * Loading result leaves it true.
 */
internal suspend fun ProfileViewModel.signInEffect(uri: Uri) {
    setState { copy(isLoading = true) }
    when (val result = userRepository.updateProfilePhoto(uri)) {
        Loading -> Unit
        is Success -> {
            // Throws NullPointerException if the repository returns Success with null data.
            if (result.data!!) {
                loadUserPosts(
                    User(uri, state.value.user.name)
                )
            } else {
                setState { copy(isLoading = false) }
            }
        }
        is Failure -> {
            emitEffect {
                ShowToast(result.message)
            }
            setState { copy(isLoading = false) }
        }
    }
}
