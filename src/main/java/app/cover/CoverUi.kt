package app.cover

/**
 * A screen's cover: a remote or cached media [url] with its kind (video, gif or image), and the
 * drawable shown while it loads or when there is no url.
 */
data class CoverUi(
    val url: String? = null,
    val isVideo: Boolean = false,
    val isGif: Boolean = false,
    val isImage: Boolean = false,
    val placeholder: Int? = null,
)
