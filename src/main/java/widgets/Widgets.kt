package widgets

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import coil.compose.AsyncImage
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

object Widgets {
    @JvmStatic
    fun painterResource(id: Int, composer: Composer): Painter {
        val read: @Composable () -> Painter = { androidx.compose.ui.res.painterResource(id) }
        @Suppress("UNCHECKED_CAST")
        return (read as (Composer, Int) -> Painter).invoke(composer, 0)
    }

    /** Dialog(onDismissRequest, properties, content) with the content as a composable lambda. */
    @JvmStatic
    fun dialog(
        onDismissRequest: () -> Unit,
        properties: DialogProperties,
        content: Any,
        composer: Composer,
        changed: Int,
        defaults: Int
    ) {
        @Suppress("UNCHECKED_CAST")
        val body = content as (Composer, Int) -> Unit
        val show: @Composable () -> Unit = {
            Dialog(onDismissRequest, properties) {
                body(androidx.compose.runtime.currentComposer, 0)
            }
        }
        @Suppress("UNCHECKED_CAST")
        (show as (Composer, Int) -> Unit).invoke(composer, 0)
    }
    /**
     * A screen's cover media: the cover's url through Coil, with its drawable while loading, on
     * failure, for videos (no player here) and when there is no url. [crop] fills the bounds;
     * the other flags and the callback are accepted as the callers pass them.
     */
    @JvmStatic
    fun imageBanner(
        modifier: Modifier,
        crop: Boolean,
        secondFlag: Boolean,
        cover: app.cover.CoverUi,
        callback: Any?,
        thirdFlag: Boolean,
        composer: Composer,
        changed: Int,
        defaults: Int
    ) {
        val scale = if (crop) ContentScale.Crop else ContentScale.Fit
        val content: @Composable () -> Unit = {
            val placeholder = cover.placeholder?.let { androidx.compose.ui.res.painterResource(it) }
            val url = cover.url
            if (url != null && !cover.isVideo) {
                AsyncImage(
                    model = url,
                    contentDescription = null,
                    modifier = modifier,
                    placeholder = placeholder,
                    error = placeholder,
                    contentScale = scale
                )
            } else if (placeholder != null) {
                Image(placeholder, null, modifier, contentScale = scale)
            }
        }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
