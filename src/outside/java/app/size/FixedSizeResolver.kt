/*
 * SizeResolver that returns Size.DEFAULT on every call; all instances are equal and hash alike
 * because they hold that same size.
 */
package app.size

internal class FixedSizeResolver: SizeResolver {
    val size = Size.DEFAULT
    override suspend fun getSize() = size

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is FixedSizeResolver && size == other.size
    }

    override fun hashCode(): Int = size.hashCode()
}
