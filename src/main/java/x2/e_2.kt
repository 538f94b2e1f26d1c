package x2

import androidx.compose.ui.unit.Dp

/** Compose's dp under its shrunk name. */
typealias e_2 = Dp

/** The dp's value. */
val Dp.a: Float get() = value

/** Whether two dp values, given as floats, are equal (`Dp.equals`). */
fun Dp.Companion.a(first: Float, second: Float): Boolean = Dp(first) == Dp(second)
