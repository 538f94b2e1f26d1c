/*
 * Draws a rounded rectangle with a drop shadow behind a Compose element, extending past the
 * element's bounds by inset on every side. Used as a DrawScope lambda, each call builds a fresh
 * framework Paint and converts the shadow radius, offsets and corner radius from dp to pixels. On
 * API 29 and later, it also maps the stored blend mode number to a framework BlendMode.
 */
package app.ui2

import android.graphics.BlendMode
import android.os.Build
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.dp

class ShadowDrawer(
    private val color: Int,
    private val shadowRadius: Float,
    private val shadowDx: Float,
    private val shadowDy: Float,
    private val shadowColor: Int,
    private val blendMode: Int,
    private val inset: Float,
    private val cornerRadius: Float
) : (DrawScope) -> Unit {

    override fun invoke(drawScope: DrawScope) {
        val canvas = drawScope.drawContext.canvas
        val paintHolder = Paint()
        val paint = paintHolder.asFrameworkPaint()

        paint.setColor(color)
        paint.setShadowLayer(
            with(drawScope) { shadowRadius.dp.toPx() },
            with(drawScope) { shadowDx.dp.toPx() },
            with(drawScope) { shadowDy.dp.toPx() },
            shadowColor
        )
        // Paint.blendMode needs API 29; on older versions, the paint keeps its default mode.
        if (Build.VERSION.SDK_INT >= 29) {
            // blendMode holds the integer value of a Compose BlendMode
            paint.blendMode = when (blendMode) {
                3 -> BlendMode.SRC_OVER
                16 -> BlendMode.DARKEN
                24 -> BlendMode.MULTIPLY
                19 -> BlendMode.COLOR_BURN
                17 -> BlendMode.LIGHTEN
                14 -> BlendMode.SCREEN
                18 -> BlendMode.COLOR_DODGE
                15 -> BlendMode.OVERLAY
                21 -> BlendMode.SOFT_LIGHT
                20 -> BlendMode.HARD_LIGHT
                22 -> BlendMode.DIFFERENCE
                23 -> BlendMode.EXCLUSION
                25 -> BlendMode.HUE
                26 -> BlendMode.SATURATION
                27 -> BlendMode.COLOR
                28 -> BlendMode.LUMINOSITY
                else -> BlendMode.SRC_OVER
            }
        }
        // Negative left and top and enlarged right and bottom grow the rectangle by inset in each
        // direction. For example, a 100x50 box with inset 4 draws from (-4,-4) to (104,54).
        // Because inset is not converted from dp, these values are in pixels.
        val left = -inset
        val top = -inset
        val right = drawScope.size.width + inset
        val bottom = drawScope.size.height + inset
        canvas.drawRoundRect(
            left,
            top,
            right,
            bottom,
            with(drawScope) { cornerRadius.dp.toPx() },
            with(drawScope) { cornerRadius.dp.toPx() },
            paintHolder
        )
    }
}
