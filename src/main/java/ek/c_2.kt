package ek

import kotlin.math.roundToInt

/** `Double.roundToInt()` under its shrunk name. */
object c_2 {
    @JvmStatic
    fun a(value: Double): Int = value.roundToInt()
}
