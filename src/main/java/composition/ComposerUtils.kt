package composition

object ComposerUtils {
    /** The changed flags of a restarted call (`updateChangedFlags`). */
    @JvmStatic
    fun updateFlags(flags: Int): Int = v0.updateChangedFlags(flags)
}
