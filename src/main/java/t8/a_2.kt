package t8

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.DefaultAlpha
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import app.ui2.ShimmerModifier
import v0.runComposable

/** Foundation's image and the loading shimmer under their shrunk names. */
object a_2 {
    /** The loading effect of an image that has not loaded yet: a gray gradient moving across it. */
    @JvmStatic
    fun g0(modifier: Modifier): Modifier = modifier.composed { ShimmerModifier(this) }

    /** [modifier] drawn in a layer that [block] sets up (`graphicsLayer`). */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun V(modifier: Modifier, block: Any): Modifier =
        modifier.graphicsLayer(block as androidx.compose.ui.graphics.GraphicsLayerScope.() -> Unit)

    /** The top bar with a back button and an action icon (the decompiled `ActionTopBar`). */
    @JvmStatic
    fun q(title: String, onBack: Function0<Unit>?, onAction: Function0<Unit>?, actionIcon: Int?, composer: Composer, changed: Int) =
        app.support.EmojiMetadataParser.ActionTopBar(title, onBack, onAction, actionIcon, composer, changed)

    /**
     * Draws [painter]; a set bit of [defaults] (one per argument, in order) leaves that argument at
     * Image's default.
     */
    @JvmStatic
    fun i(
        painter: Painter, contentDescription: String?, modifier: Modifier?, alignment: Alignment?,
        contentScale: ContentScale?, alpha: Float, colorFilter: ColorFilter?, composer: Composer,
        changed: Int, defaults: Int
    ) {
        fun given(index: Int) = defaults and (1 shl index) == 0
        composer.runComposable(0) {
            Image(
                painter = painter,
                contentDescription = contentDescription,
                modifier = if (given(2)) modifier ?: Modifier else Modifier,
                alignment = if (given(3)) alignment ?: Alignment.Center else Alignment.Center,
                contentScale = if (given(4)) contentScale ?: ContentScale.Fit else ContentScale.Fit,
                alpha = if (given(5)) alpha else DefaultAlpha,
                colorFilter = if (given(6)) colorFilter else null,
            )
        }
    }
}
