package android.support.v4.media.session

import androidx.compose.foundation.border
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/** Foundation's border modifiers under their shrunk names. */
object h_2 {
    /** A border of [width] dp painted with [brush] along [shape] (`Modifier.border`). */
    @JvmStatic
    fun r(modifier: Modifier, width: Float, brush: Brush, shape: Shape): Modifier = modifier.border(width.dp, brush, shape)
}
