package c8

/**
 * Helpers that the shrinker split out of data classes' hashCode: one step of the 31-multiplier
 * hash folds in a Long field.
 */
object BuilderHashUtil {
    /** (hash + value's hash) * multiplier, the next step of a data class hashCode. */
    @JvmStatic
    fun hashCode(hash: Int, multiplier: Int, value: Long): Int = (hash + value.hashCode()) * multiplier

    /** The same step under the other name the code uses. */
    @JvmStatic
    fun mixHash(hash: Int, multiplier: Int, value: Long): Int = hashCode(hash, multiplier, value)
}
