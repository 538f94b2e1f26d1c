package n1

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size

/** Compose's rectangle under its shrunk name. */
typealias d_2 = Rect

/** Members of a packed `Size` under their shrunk names. */
object f_2 {
    /** The width of the size packed in [size]. */
    @JvmStatic
    fun d(size: Long): Float = Size(size).width

    /** The height of the size packed in [size]. */
    @JvmStatic
    fun b(size: Long): Float = Size(size).height
}
