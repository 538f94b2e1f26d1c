package se

object h_2 {
    @JvmStatic
    fun <T> k(value: T?): T = requireNotNull(value)

    /** [value] sp as a packed text unit: the sp type in the upper half, the float's bits below. */
    @JvmStatic
    fun m(value: Int): Long = 0x100000000L or (value.toFloat().toRawBits().toLong() and 0xffffffffL)
}
