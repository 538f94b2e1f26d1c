package o1

import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.toArgb

/** Compose's rectangle shape under its shrunk name. */
object b0_2 {
    @JvmField
    val a: Shape = RectangleShape
}

/** The colour's packed value as an ARGB int (`Color.toArgb`). */
fun b0_2.y(color: Long): Int = androidx.compose.ui.graphics.Color(color.toULong()).toArgb()
