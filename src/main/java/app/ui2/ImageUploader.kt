package app.ui2

import android.net.Uri
import com.google.firebase.storage.FirebaseStorage
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.tasks.await

/**
 * Helpers for photos uploaded to storage.
 */
object ImageUploader {

    /**
     * The stored file names behind the given download URLs: the last path segment of each, for
     * example "<id>.jpg" for ".../o/aging_video_origin_photos%2F<id>.jpg?alt=media".
     */
    fun generateNames(urls: List<String>): ArrayList<String> =
        urls.mapTo(ArrayList()) { url ->
            Uri.parse(url).lastPathSegment?.substringAfterLast('/') ?: url
        }

    /**
     * The stored file name that a storage download URL points at (its last path segment), or null
     * when there is no URL.
     */
    fun resolveUrl(url: String?): String? =
        url?.let { Uri.parse(it).lastPathSegment?.substringAfterLast('/') }

    /**
     * The download URL of the file [url] (a stored file name) in the bucket [bucketName], under
     * the folder [destinationPath] when one is given; null when it is not stored there.
     */
    suspend fun upload(url: String?, bucketName: String, destinationPath: String?): String? {
        if (url.isNullOrEmpty()) return null
        return try {
            val root = FirebaseStorage.getInstance(bucketName).reference
            val folder = if (destinationPath.isNullOrEmpty()) root else root.child(destinationPath)
            folder.child(url).downloadUrl.await().toString()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            null
        }
    }

    /** The stored file name behind a photo URL; see [resolveUrl]. */
    fun localPathOf(url: String?): String? = resolveUrl(url)

    /** The download URL of a stored file; see [upload]. */
    suspend fun uploadFile(url: String?, bucketName: String, destinationPath: String?): String? =
        upload(url, bucketName, destinationPath)

    /** The download URL of a stored file; see [upload]. */
    suspend fun getDownloadUrl(url: String?, bucketName: String, destinationPath: String?): String? =
        upload(url, bucketName, destinationPath)
}
