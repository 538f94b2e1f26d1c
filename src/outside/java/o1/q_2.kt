package o1

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shadow

/** The unspecified colour (`Color.Unspecified`). */
object q_2 {
    val h: Color = Color.Unspecified
}

/** No shadow (`Shadow.None`). */
object f0_2 {
    @JvmField
    val d: Shadow = Shadow.None
}
