package qi

/**
 * Helper that the shrinker split out of data classes' toString: appends the last field and the
 * closing text and gives the string.
 */
object ListHashHelper {
    @JvmStatic
    fun buildString(builder: StringBuilder, value: Int, suffix: String): String =
        builder.append(value).append(suffix).toString()

    /** The same helper under the other name the code uses. */
    @JvmStatic
    fun appendWithSuffix(builder: StringBuilder, value: Int, suffix: String): String = buildString(builder, value, suffix)
}
