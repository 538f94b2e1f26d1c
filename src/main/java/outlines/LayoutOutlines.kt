package outlines

import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater

/** Steps of an inlined layout call: the node's key hash, its modifier and content group, its end. */
object LayoutOutlines {
    /** Remembers the node's composite key hash and sets it on the node. */
    @JvmStatic
    fun updateKeyHash(key: Int, composer: Composer, value: Int, block: Function2<*, *, *>) =
        c8.a_2.w(key, composer, value, block)

    /** Applies the node's modifier through [content], then opens the content's group [key]. */
    @JvmStatic
    fun materialize(
        changed: Int,
        content: Function3<*, *, *, *>,
        updater: SkippableUpdater<*>,
        composer: Composer,
        key: Int
    ) {
        @Suppress("UNCHECKED_CAST")
        (content as (Any?, Composer, Int) -> Unit)(updater, composer, changed)
        composer.startReplaceableGroup(key)
    }

    /** Closes a layout call: its content group, its node, and its two outer groups. */
    @JvmStatic
    fun endLayout(composer: Composer, first: Boolean, second: Boolean, third: Boolean, fourth: Boolean) =
        c8.a_2.A(composer, first, second, third, fourth)
}
