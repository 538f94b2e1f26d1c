package z8

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import coil.compose.AsyncImage
import coil.request.ImageRequest
import v0.runComposable

/** Coil's image composable under its shrunk name. */
object o_2 {
    /** A painter that loads the image [model] (`rememberAsyncImagePainter`). */
    @JvmStatic
    fun g(model: Any?, composer: Composer, changed: Int): androidx.compose.ui.graphics.painter.Painter =
        composer.runComposable(0) { coil.compose.rememberAsyncImagePainter(model) }

    /** Loads and draws [request]; [onSuccess] hears when the image has loaded. */
    @JvmStatic
    fun b(
        request: ImageRequest, contentDescription: String?, modifier: Modifier, onSuccess: (Any?) -> Unit,
        contentScale: ContentScale, composer: Composer, changed: Int, defaults: Int
    ) {
        composer.runComposable(0) {
            AsyncImage(
                model = request,
                contentDescription = contentDescription,
                modifier = modifier,
                onSuccess = { onSuccess(it) },
                contentScale = contentScale,
            )
        }
    }

    /** Loads and draws the image [model] in [modifier] (none when null), scaled by [contentScale]. */
    @JvmStatic
    fun c(model: Any?, modifier: Modifier?, contentScale: ContentScale, composer: Composer, changed: Int, defaults: Int) {
        composer.runComposable(0) {
            AsyncImage(
                model = model, contentDescription = null, modifier = modifier ?: Modifier, contentScale = contentScale
            )
        }
    }
}
