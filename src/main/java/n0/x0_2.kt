package n0

import kotlin.math.ceil
import kotlin.math.roundToInt

/** Foundation's text helpers under their shrunk names. */
object x0_2 {
    /** The float rounded up to whole pixels (`ceilToIntPx`). */
    @JvmStatic
    fun m(value: Float): Int = ceil(value).roundToInt()
}
