package app.ui2

import android.net.Uri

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
}
