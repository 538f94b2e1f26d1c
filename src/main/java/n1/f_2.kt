package n1

import androidx.compose.ui.geometry.Rect

/** Compose's rectangle under its shrunk name. */
typealias d_2 = Rect

/** Members of a packed `Size` (width in the upper 32 bits, height below) under their shrunk names. */
object f_2 {
    /** The width of the size packed in [size]. */
    @JvmStatic
    fun d(size: Long): Float = Float.fromBits((size ushr 32).toInt())

    /** The height of the size packed in [size]. */
    @JvmStatic
    fun b(size: Long): Float = Float.fromBits(size.toInt())
}
