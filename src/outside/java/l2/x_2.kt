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
