package app.profile

import android.net.Uri
import kotlinx.coroutines.CoroutineScope
import profile.ProfileState

/**
 * After a profile photo upload: reads the stored photo's download URL and shows it as the user's
 * photo.
 */
class ProfileImageRefresher(
    private val viewModel: ProfileViewModel,
    private val fileName: String,
    private val unused: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val url = viewModel.userRepository.getProfileImageUrl(fileName)
        viewModel.setState {
            val state = this as ProfileState
            // Without a URL the old photo stays; the loading flag ends either way.
            val user = if (url != null) state.user.copy(userURI = Uri.parse(url)) else state.user
            state.copy(user = user, userImageAdded = url != null, isLoading = false)
        }
    }
}
