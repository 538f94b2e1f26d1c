package graphics

import androidx.compose.ui.graphics.RectangleShape

/** Compose UI's basic shapes. */
object Shapes {
    @JvmField
    val rectangle: androidx.compose.ui.graphics.Shape = RectangleShape
}
