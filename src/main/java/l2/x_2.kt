package l2

import androidx.compose.ui.text.TextRange

/** `TextRange`'s ends under their shrunk names. */
object x_2 {
    /** The larger end (`TextRange.max`). */
    @JvmStatic
    fun d(range: TextRange): Int = range.max

    /** The smaller end (`TextRange.min`). */
    @JvmStatic
    fun e(range: TextRange): Int = range.min
}

/** The larger end of a packed text range. */
fun x_2.d(range: Long): Int = maxOf((range shr 32).toInt(), range.toInt())

/** The smaller end of a packed text range. */
fun x_2.e(range: Long): Int = minOf((range shr 32).toInt(), range.toInt())
