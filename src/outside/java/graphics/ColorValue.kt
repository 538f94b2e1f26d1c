package graphics

import androidx.compose.ui.graphics.Color

/** A boxed color; [value] is the color's packed value (as `Color.value`). */
class ColorValue(@JvmField val value: Long) {
    val color: Color get() = Color(value.toULong())

    override fun equals(other: Any?): Boolean = other is ColorValue && other.value == value

    override fun hashCode(): Int = value.hashCode()

    override fun toString(): String = color.toString()

    companion object {
        /** The packed value of [color] with its alpha replaced by [alpha]. */
        @JvmStatic
        fun withAlpha(color: Long, alpha: Float): Long =
            Color(color.toULong()).copy(alpha = alpha).value.toLong()
    }
}
