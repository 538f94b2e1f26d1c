package font

/** `FontStyle` values compared as their packed ints. */
object StyleFlags {
    @JvmStatic
    fun matches(value: Int, other: Int): Boolean = value == other
}
