/*
 * Saves an edited profile. It sets StateReducer(8), uploads the user's image when
 * ImageUploader.localPathOf finds a local path for its URI, stores a ProfileUser carrying the
 * resulting URI in ProfileState, and ends with StateReducer(9).
 */
package app.profile

import android.net.Uri

import profile.ProfileState
import app.ui2.ImageUploader
import com.quarefen.magicapp.data.User
import com.quarefen.magicapp.ui.profile.data.ProfileContract.ProfileUser
import kotlinx.coroutines.CoroutineScope

internal class ProfileUpdater(
    private val viewModel: ProfileViewModel,
    private val user: User,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.setState(StateReducer(8))
        val uri = user.userUri
        // A local image is uploaded first; otherwise the existing URI is kept.
        val uploadPath = ImageUploader.localPathOf(uri?.toString())
        // A null or empty path keeps the current URI string, which is null when the user has no
        // URI.
        val downloadUrl = if (uploadPath == null || uploadPath.isEmpty()) {
            user.userUri?.toString()
        } else {
            ImageUploader.uploadFile(uploadPath, "gs://YOUR_STORAGE_BUCKET/", "profile_image_urls")
        }
        val newState = ProfileUser(
            user.userUri,
            user.name,
        )
        // When downloadUrl is null, the ProfileUser keeps the user.userUri passed to its
        // constructor.
        if (downloadUrl != null) {
            newState.userUri = Uri.parse(downloadUrl)
        }
        viewModel.setState { (this as ProfileState).copy(user = newState) }
        viewModel.setState(StateReducer(9))
    }
}
