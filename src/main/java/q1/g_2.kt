package q1

import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.drawscope.Fill

/** The fill draw style under its shrunk name. */
object g_2 {
    @JvmField
    val a: DrawStyle = Fill
}
