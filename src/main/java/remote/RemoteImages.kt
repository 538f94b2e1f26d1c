package remote

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.painter.Painter
import coil.compose.rememberAsyncImagePainter
import v0.runComposable

/** Images loaded from a URL. */
object RemoteImages {
    /** The painter of the image at [model], loaded through Coil (`rememberAsyncImagePainter`). */
    @JvmStatic
    fun rememberPainter(model: Any?, composer: Composer, changed: Int): Painter =
        composer.runComposable(0) { rememberAsyncImagePainter(model) }
}
