package shapes

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

/** Foundation's rounded-corner shapes; sizes are in dp. */
object RoundedShapes {
    /** `RoundedCornerShape(size)`. */
    @JvmStatic
    fun rounded(size: Float): RoundedCornerShape = RoundedCornerShape(size.dp)

    /** `RoundedCornerShape(topStart, topEnd, bottomEnd, bottomStart)`; a set bit of [defaults] leaves that corner at 0. */
    @JvmStatic
    fun roundedCorners(topStart: Float, topEnd: Float, bottomEnd: Float, bottomStart: Float, defaults: Int): RoundedCornerShape =
        RoundedCornerShape(
            topStart = if (defaults and 1 != 0) 0.dp else topStart.dp,
            topEnd = if (defaults and 2 != 0) 0.dp else topEnd.dp,
            bottomEnd = if (defaults and 4 != 0) 0.dp else bottomEnd.dp,
            bottomStart = if (defaults and 8 != 0) 0.dp else bottomStart.dp,
        )
}
