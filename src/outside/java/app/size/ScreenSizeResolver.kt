/*
 * SizeResolver that returns a square Size. Both sides equal the larger screen dimension in pixels,
 * which is read fresh from the context's display metrics on each call.
 */
package app.size

import android.content.Context
import android.util.DisplayMetrics
import kotlin.math.max

class ScreenSizeResolver(private val context: Context): SizeResolver {
    override suspend fun getSize(): Size {
        val metrics: DisplayMetrics = context.resources.displayMetrics
        // Example: a 1080x2400 display gives a 2400 by 2400 size in either orientation.
        val size = PixelDimension(max(metrics.widthPixels, metrics.heightPixels))
        return Size(size, size)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Resolvers built on equal contexts count as equal and share a hash code.
        return other is ScreenSizeResolver && context == other.context
    }

    override fun hashCode(): Int = context.hashCode()
}
