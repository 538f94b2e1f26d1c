package androidx.appcompat.widget

import collect.ImmutableKeyMap

/** Builder of the graph's read-only maps: [F] puts an entry, [h] builds the map. */
class b0_2(expectedSize: Int, @Suppress("UNUSED_PARAMETER") kind: Int) {
    private val entries = LinkedHashMap<Any, Any?>(expectedSize)

    fun F(key: Any, value: Any?): b0_2 {
        require(entries.put(key, value) == null) { "Multiple entries with same key: $key" }
        return this
    }

    fun h(): ImmutableKeyMap = ImmutableKeyMap(LinkedHashMap(entries))
}
