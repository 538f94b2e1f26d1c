@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package q4

import androidx.compose.ui.unit.Constraints

/** Constraints helpers under their shrunk names. */
object a_2 {
    /** Fixed constraints of exactly [width] by [height], as a packed value (`Constraints.fixed`). */
    @JvmStatic
    fun l(width: Int, height: Int): Long = Constraints.fixed(width, height).value
}
