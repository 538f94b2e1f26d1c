package graphics

import androidx.compose.ui.graphics.Color

/** A colour boxed from its packed value (`Color`), with the packed-colour helpers. */
class ColorValue(val value: Long) {
    override fun equals(other: Any?): Boolean = other is ColorValue && other.value == value
    override fun hashCode(): Int = value.hashCode()
    override fun toString(): String = Color(value.toULong()).toString()

    companion object {
        /** The packed colour with its alpha replaced (`Color.copy(alpha = alpha)`). */
        @JvmStatic
        fun withAlpha(color: Long, alpha: Float): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()

        @JvmField
        val transparent: Long = Color.Transparent.value.toLong()
    }
}
