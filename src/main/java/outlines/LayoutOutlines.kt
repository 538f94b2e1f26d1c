package outlines

import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater
import app.ui.generation.ComposeHelpers

/** Steps of an inlined layout call: the node's key hash, its modifier and content group, its end. */
object LayoutOutlines {
    /** Remembers the node's composite key hash and sets it on the node. */
    @JvmStatic
    fun updateKeyHash(key: Int, composer: Composer, value: Int, block: Function2<*, *, *>) =
        c8.a_2.w(key, composer, value, block)

    /** Applies the node's modifier through [content], then opens the content's group [key]. */
    @JvmStatic
    fun <T> materialize(
        changed: Int,
        content: (SkippableUpdater<T>, Composer, Int) -> Unit,
        updater: SkippableUpdater<*>,
        composer: Composer,
        key: Int
    ) {
        @Suppress("UNCHECKED_CAST")
        ComposeHelpers.invokeContent(changed, content, updater as SkippableUpdater<T>, composer, key)
    }

    /** Closes a layout call: its content group, its node, and its two outer groups. */
    @JvmStatic
    fun endLayout(composer: Composer, first: Boolean, second: Boolean, third: Boolean, fourth: Boolean) =
        c8.a_2.A(composer, first, second, third, fourth)
}
