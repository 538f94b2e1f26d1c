package units

/** Text units as their packed values (`TextUnit`): the unit type in the upper half, the value below. */
object Units {
    private const val SP_TYPE = 0x100000000L

    /** `value.sp`. */
    @JvmStatic
    fun sp(value: Int): Long = SP_TYPE or (value.toFloat().toRawBits().toLong() and 0xFFFFFFFFL)
}
