/*
 * Draws a painter with Foundation's Image. Each optional argument comes from the caller or from a
 * fallback, as the defaults mask picks, and the call runs on the given composer.
 */
package image

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale

object ImageComposables {
    /** Foundation's Image; a set bit of [defaults] (one per argument, in order) leaves that argument at its default. */
    @JvmStatic
    fun image(
        painter: Painter,
        contentDescription: String?,
        modifier: Modifier?,
        alignment: Alignment?,
        contentScale: ContentScale?,
        alpha: Float,
        colorFilter: ColorFilter?,
        composer: Composer,
        changed: Int,
        defaults: Int
    ) {
        // Bit n of defaults covers the nth argument, counting painter as 0. For example, defaults
        // = 16 sets bit 4, so contentScale becomes ContentScale.Fit. A null modifier, alignment or
        // contentScale also falls back.
        fun given(bit: Int) = defaults and (1 shl bit) == 0
        val content: @Composable () -> Unit = {
            Image(
                painter = painter,
                contentDescription = contentDescription,
                modifier = if (given(2) && modifier != null) modifier else Modifier,
                alignment = if (given(3) && alignment != null) alignment else Alignment.Center,
                contentScale = if (given(4) && contentScale != null) contentScale else ContentScale.Fit,
                alpha = if (given(5)) alpha else 1.0f,
                colorFilter = if (given(6)) colorFilter else null
            )
        }
        // The composable lambda is invoked as a plain function of composer and flags; changed is
        // ignored and 0 is passed.
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
