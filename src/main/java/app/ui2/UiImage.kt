package app.ui2

import androidx.annotation.DrawableRes

/**
 * A recent work shown on the AI art screen: a remote image url, or, when the url is empty, a
 * bundled drawable; prompt is the text that made it.
 */
data class UiImage(
    val url: String,
    @DrawableRes val resource: Int,
    @JvmField val prompt: String
) {
    /** The url and the drawable under the names the recent-work item reads (empty url: drawable). */
    @JvmField val text: String = url
    @JvmField @DrawableRes val iconRes: Int = resource
}
