package o1

import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape

/** Compose's rectangle shape under its shrunk name. */
object b0_2 {
    @JvmField
    val a: Shape = RectangleShape
}
