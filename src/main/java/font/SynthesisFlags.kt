package font

/** `FontSynthesis` values compared as their packed ints. */
object SynthesisFlags {
    @JvmStatic
    fun matches(value: Int, other: Int): Boolean = value == other
}
