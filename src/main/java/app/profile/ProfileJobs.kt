package app.profile

import kotlinx.coroutines.coroutineScope
import profile.ProfileState

/*
 * The profile view model's background steps under the names its handlers call; each runs the
 * decompiled step class that carries it.
 */

/** After the sign-in effect: the step in [ExitCheck]. */
suspend fun LoginJob(viewModel: ProfileViewModel) = coroutineScope { ExitCheck(viewModel)(this) }

/** Saves the new display name [user] to the account, then reloads the profile. */
suspend fun UserChangedJob(viewModel: ProfileViewModel, user: String) = viewModel.saveImageEffect(user)

/** Uploads the picked profile photo [imageBytes] under [fileName] (see [AvatarUploader]). */
suspend fun UploadImageJob(viewModel: ProfileViewModel, imageBytes: ByteArray, fileName: String) =
    coroutineScope { AvatarUploader(viewModel, imageBytes, fileName)(this) }

/** Follows the stored premium status; the become-pro button shows only while it is false. */
suspend fun ReadSettingsJob(viewModel: ProfileViewModel) {
    viewModel.billingRepository.observePurchases().collect { isPremium ->
        viewModel.setState { (this as ProfileState).copy(isPremium = isPremium) }
    }
}

/** Follows the repository's posts: each change replaces the artworks shown, newest first. */
suspend fun CollectPostsJob(viewModel: ProfileViewModel) {
    viewModel.userRepository.postsFlow.collect { posts ->
        viewModel.setState { (this as ProfileState).copy(artworks = posts.sortedWith(PostComparator(2))) }
    }
}
