package o1

import androidx.compose.ui.graphics.Color

/** Colours of `Color`'s companion under their shrunk names. */
object q_2 {
    val d: Color = Color.White

    val g: Color = Color.Transparent

    val h: Color = Color.Unspecified
}
