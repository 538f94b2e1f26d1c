package o1

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shadow

/** Colours of `Color`'s companion under their shrunk names. */
object q_2 {
    val d: Color = Color.White

    val g: Color = Color.Transparent

    val h: Color = Color.Unspecified
}

/** No shadow (`Shadow.None`). */
object f0_2 {
    @JvmField
    val d: Shadow = Shadow.None
}

/** The packed colour with its alpha replaced (`Color.copy(alpha)`), packed again. */
fun q_2.b(color: Long, alpha: Float): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()
