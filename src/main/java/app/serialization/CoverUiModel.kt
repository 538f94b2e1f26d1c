/*
 * Holds what a cover shows: an optional URL, flags for video, GIF or image, and an optional
 * fallback drawable resource. Equality and hashing are written by hand and use only four of the
 * five fields.
 */
package app.serialization

import androidx.annotation.DrawableRes

data class CoverUiModel(
    val url: String? = null,
    val isVideo: Boolean = false,
    val isGif: Boolean = false,
    val isImage: Boolean = false,
    @DrawableRes val defaultImageRes: Int? = null
) {
    // isImage takes no part in equality or the hash code
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CoverUiModel) return false
        return url == other.url &&
            isVideo == other.isVideo &&
            isGif == other.isGif &&
            defaultImageRes == other.defaultImageRes
    }

    override fun hashCode(): Int {
        var result = url?.hashCode() ?: 0
        result = result * 31 + isVideo.hashCode()
        result = result * 31 + isGif.hashCode()
        // A null resource and resource id 0 hash alike, but equals still tells them apart.
        result = result * 31 + (defaultImageRes ?: 0)
        return result
    }
}
