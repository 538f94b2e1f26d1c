/*
 * Uploads a creation's images and starts remote video generation for them. buildPhotoPack calls
 * uploadImages, which reads each URI into bytes under a fresh random upload id while reporting
 * progress, then wraps the returned URLs, generated names and the creation's gender in a
 * PhotoPack. notifyWhenReady sends that pack with a webhook URL that carries the user, a request
 * id and localized notification text, then records the request in preferences. Repository failures
 * are thrown as their underlying error rather than returned.
 */
package app.aging

import android.content.Context
import android.net.Uri
import app.qualetix.QualeTixRepository
import app.qualetix.QualeTixRepositoryImpl
import app.avatar.ImageLoadingReporter
import app.profile.PreferencesRepository
import app.ui2.ImageUploader
import app.util.toByteArray
import com.quarefen.magicapp.MagicApp
import com.quarefen.magicapp.R
import com.quarefen.magicapp.data.PhotoPack
import com.quarefen.magicapp.data.Resource
import com.quarefen.magicapp.data.repositories.qualetix.Creation
import java.net.URLEncoder
import java.util.UUID

class QualeTixGenerator(
    val qualeTixRepository: QualeTixRepository,
    val preferencesRepository: PreferencesRepository,
    val context: Context,
) {
    suspend fun buildPhotoPack(
        creation: Creation,
        updateProgress: (Int, Int) -> Unit,
    ): PhotoPack {
        val imagesUrls = uploadImages(creation.images.toList(), updateProgress)
        // Gender must be set on the creation; a null throws here, after the upload has already
        // finished.
        val gender = creation.gender!!
        return PhotoPack(
            uris = imagesUrls,
            imageNames = ImageUploader.generateNames(imagesUrls),
            gender = gender,
        )
    }

    suspend fun uploadImages(
        imagesUris: List<Uri>,
        updateProgress: (Int, Int) -> Unit,
    ): List<String> {
        // Progress starts at zero of the total before any bytes are read, for example (0, 3) for
        // three images.
        updateProgress(0, imagesUris.size)

        val uploadingInfo = imagesUris.map {
            val uploadId = UUID.randomUUID().toString()
            uploadId to MagicApp.instance.toByteArray(it)
        }

        val reporter = ImageLoadingReporter(
            kind = 1,
            onLoadingChanged = updateProgress,
            images = ArrayList(uploadingInfo),
        )

        val result = (qualeTixRepository as QualeTixRepositoryImpl).uploadImages(uploadingInfo, reporter)
        if (result !is Resource.Success) throw (result as Resource.Failure).error
        // A success without data yields an empty URL list.
        return result.data ?: emptyList()
    }

    suspend fun notifyWhenReady(photoPack: PhotoPack, userId: String): Resource<Boolean> {
        val gender = photoPack.gender
        val requestId = UUID.randomUUID().toString()
        val title = context.getString(R.string.your_aging_video_is_ready)
        val button = context.getString(R.string.see_result)
        // Both texts are URL-encoded as UTF-8 because they become query parameters of the webhook
        // URL.
        val safeTitle = URLEncoder.encode(title, "UTF-8")
        val safeButton = URLEncoder.encode(button, "UTF-8")

        val webHookUrl = StringBuilder("https://")
            .append("backend.example")
            .append("/webhooks/astria/prompt-ready")
            .append("?user_id=")
            .append(userId)
            .append("&request_id=")
            .append(requestId)
            .append("&type=video")
            .append("&count=1")
            .append("&title=")
            .append(safeTitle)
            .append("&text=")
            .append(safeButton)
            .toString()
        val result = (qualeTixRepository as QualeTixRepositoryImpl).createQualeTix(
            gender,
            photoPack.imagesUrls,
            photoPack.imageNames,
            webHookUrl
        )
        if (result !is Resource.Success) throw (result as Resource.Failure).error

        // The request is recorded only after the repository accepts it; on failure, the throw
        // above skips this step.
        preferencesRepository.setQualeTixRequested()

        return Resource.Success(true)
    }
}
