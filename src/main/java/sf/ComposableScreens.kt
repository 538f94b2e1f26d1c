package sf

/** Compose offsets packed as Compose packs them: x in the high 32 bits, y in the low. */
object ComposableScreens {
    @JvmStatic
    fun offset(x: Float, y: Float): Long =
        (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xFFFFFFFFL)
}
