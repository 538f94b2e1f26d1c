package c8

import androidx.compose.runtime.Composer
import v0.v1_2

/** Steps of an inlined layout call that the shrinker moved out into shared helpers. */
object a_2 {
    /** Remembers the node's composite key and sets it on the node. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun w(key: Int, composer: Composer, value: Int, block: Function2<*, *, *>) {
        composer.updateRememberedValue(key)
        composer.apply(value, block as Function2<Any?, Int, Unit>)
    }

    /** Applies the node's modifier through [materializer], then opens the content's group [key]. */
    @JvmStatic
    fun v(changed: Int, materializer: (v1_2, Composer, Int) -> Unit, updater: v1_2, composer: Composer, key: Int) {
        materializer(updater, composer, changed)
        composer.startReplaceableGroup(key)
    }

    /** Closes a layout call: its content group, its node, and its two outer groups. */
    @JvmStatic
    fun A(composer: Composer, first: Boolean, second: Boolean, third: Boolean, fourth: Boolean) {
        end(composer, first)
        end(composer, second)
        end(composer, third)
        end(composer, fourth)
    }

    private fun end(composer: Composer, isNode: Boolean) =
        if (isNode) composer.endNode() else composer.endReplaceableGroup()
}
