package o1

import androidx.compose.ui.graphics.Color

/** Colours of `Color`'s companion under their shrunk names. */
object q_2 {
    @JvmField
    val d: Color = Color.White

    @JvmField
    val g: Color = Color.Transparent

    @JvmField
    val h: Color = Color.Unspecified
}
