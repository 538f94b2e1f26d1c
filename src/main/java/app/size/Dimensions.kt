package app.size

import coil.size.Dimension

/** The undefined dimension, under the name the size model's default uses. */
internal val ORIGINAL: Dimension get() = Dimension.Undefined

/** A dimension of a fixed number of pixels. */
typealias DimensionFixed = Dimension.Pixels

/** The dimensions that are not a pixel count. */
object DimensionDefaults {
    val undefined: Dimension get() = Dimension.Undefined
}

/**
 * A drawing size packed into one long, width in the high 32 bits and height in the low 32 bits,
 * each a float's bits; [UNSPECIFIED] marks a size not known yet.
 */
class PackedSize(val packed: Long) {
    companion object {
        const val UNSPECIFIED: Long = 0x7fc00000_7fc00000L

        fun widthOf(packed: Long): Float = Float.fromBits((packed shr 32).toInt())

        fun heightOf(packed: Long): Float = Float.fromBits((packed and 0xffffffffL).toInt())
    }
}

/**
 * Layout constraints packed into one long: the largest width and height, each 0 when the space
 * is empty and [INFINITY] when it is unbounded.
 */
class PackedSizeFlags(val packed: Long) {
    companion object {
        const val INFINITY: Int = Int.MAX_VALUE

        fun width(packed: Long): Int = (packed shr 32).toInt()

        fun height(packed: Long): Int = packed.toInt()

        fun hasWidth(packed: Long): Boolean = width(packed) != INFINITY

        fun hasHeight(packed: Long): Boolean = height(packed) != INFINITY
    }
}
