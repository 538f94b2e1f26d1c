/*
 * Draws a circular progress ring into a Compose DrawScope: a full grey track, then a gradient arc
 * over it whose sweep is proportional to progress. Both arcs use the whole draw area and the same
 * round-capped stroke, whose width is taken as dp and converted to pixels.
 */
package countdown

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.dp
import app.theme.AppColors

class RingDrawer(val strokeWidth: Float, val progress: Float) : (DrawScope) -> Unit {

    override fun invoke(scope: DrawScope) = with(scope) {
        val arcSize = Size(size.width, size.height)
        // Drawn first so the progress arc drawn after it paints on top.
        drawArc(
            color = AppColors.ringTrack,
            startAngle = 0f,
            sweepAngle = 360f,
            size = arcSize,
            useCenter = false,
            style = Stroke(
                width = strokeWidth.dp.toPx(),
                cap = StrokeCap.Round
            )
        )

        // Starts at -90 degrees, the top of the circle, and sweeps clockwise; a progress of 0.25
        // gives a 90 degree quarter ring.
        drawArc(
            brush = androidx.compose.ui.graphics.Brush.linearGradient(
                listOf(AppColors.gradientStart, AppColors.gradientEnd)
            ),
            startAngle = -90f,
            sweepAngle = 360f * progress,
            topLeft = Offset.Zero,
            size = arcSize,
            useCenter = false,
            style = Stroke(
                width = strokeWidth.dp.toPx(),
                cap = StrokeCap.Round
            )
        )
    }

}
