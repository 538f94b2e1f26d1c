package util

/**
 * Argument checks that the decompiled code calls by this name.
 */
object Preconditions2 {
    /** Throws NullPointerException when [value] is null. */
    @JvmStatic
    fun check(value: Any?) {
        if (value == null) throw NullPointerException()
    }
}
