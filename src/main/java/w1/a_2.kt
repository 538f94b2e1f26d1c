package w1

import androidx.compose.ui.unit.IntOffset

/** Compose's IntOffset companion under its shrunk name. */
object a_2 {
    /** The y of the zero offset. */
    @JvmStatic
    val n: Int get() = IntOffset.Zero.y
}
