/*
 * Resolves the user's profile image URI, uploads the image when a URL resolves, and then passes
 * the resulting path to ShowMessageCoroutine on the main dispatcher.
 */
package app.home

import com.quarefen.magicapp.data.User
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.ui2.ImageUploader

class UploadProfileImage(
    private val user: User,
    private val viewModel: HomeViewModel,
) {
    suspend operator fun invoke() {
        val resolvedUrl = ImageUploader.resolveUrl(user.userURI?.toString())

        // Example: an empty or null resolved URL keeps the raw URI string, which is null when
        // userURI is null. Otherwise the path returned by the upload is used.
        val cloudFilePath = if (resolvedUrl.isNullOrEmpty())
            user.userURI?.toString()
        else {
            ImageUploader.upload(
                bucketName = "gs://storage-bucket.example/",
                url = resolvedUrl,
                destinationPath = "profile_image_urls",
            )
        }

        // withContext runs the message block on Main and suspends until that block finishes.
        @Suppress("UNCHECKED_CAST")
        withContext(Dispatchers.Main, ShowMessageCoroutine(viewModel, cloudFilePath, null) as suspend CoroutineScope.() -> Unit)
    }
}
