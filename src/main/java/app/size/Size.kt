/*
 * Pairs a width and a height Dimension with value equality, so two Size instances with equal
 * dimensions compare and hash alike. DEFAULT uses ORIGINAL on both axes.
 */
package app.size

import w1.Dimension

class Size(
    val width: Dimension,
    val height: Dimension,
) {
    companion object {
        @JvmField
        internal val DEFAULT = Size(ORIGINAL, ORIGINAL)
    }

    override fun toString(): String {
        return "Size(" +
        "width=" + width + ", " +
        "height=" + height + ")"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Size) return false
        if (width != other.width) return false
        if (height != other.height) return false
        return true
    }

    override fun hashCode(): Int {
        var result = width.hashCode()
        // The multiplier of 31 makes swapped width and height usually hash differently.
        result = 31 * result + height.hashCode()
        return result
    }
}
