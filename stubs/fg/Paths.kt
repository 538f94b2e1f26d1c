// Stand-in for Firebase Realtime Database (not served here): paths, merged writes and the local
// tree of its core under their shrunk names.
package fg

import og.c_2
import og.k_2
import og.s_2

/** A path of child keys (`Path`); the text form is "/a/b", the root "/". */
class e_2(val keys: List<c_2>) {
    /** The path of the '/'-separated keys in [path]. */
    constructor(path: String) : this(path.split('/').filter { it.isNotEmpty() }.map { c_2.b(it) })

    /** [other] appended to this path (`child`). */
    fun e(other: e_2): e_2 = e_2(keys + other.keys)

    /** The path without its first key. */
    fun rest(): e_2 = e_2(keys.drop(1))

    fun isEmpty(): Boolean = keys.isEmpty()

    /** This path is [other] or lies below it. */
    fun startsWith(other: e_2): Boolean = keys.size >= other.keys.size && keys.subList(0, other.keys.size) == other.keys

    override fun equals(other: Any?): Boolean = other is e_2 && other.keys == keys

    override fun hashCode(): Int = keys.hashCode()

    override fun toString(): String = if (keys.isEmpty()) "/" else keys.joinToString("/", prefix = "/")
}

/**
 * Writes to apply together (`CompoundWrite`): [a] the node written at each path, no path below
 * another; [b] none.
 */
class a_2 private constructor(private val writes: Map<e_2, s_2>) {
    @JvmField
    val a: Iterable<Map.Entry<e_2, s_2>> = writes.entries

    /** These writes and [node] at [path] (`addWrite`); a write above [path] takes it in. */
    fun a(path: e_2, node: s_2): a_2 {
        val updated = LinkedHashMap(writes)
        val above = writes.keys.firstOrNull { path.startsWith(it) }
        if (above != null) {
            updated[above] = writes.getValue(above).withChild(e_2(path.keys.drop(above.keys.size)), node)
        } else {
            updated.keys.removeAll { it.startsWith(path) }
            updated[path] = node
        }
        return a_2(updated)
    }

    companion object {
        @JvmField
        val b: a_2 = a_2(emptyMap())
    }
}

/** The local tree with the writes applied (`SyncTree`). */
class a0_2(@Volatile var root: s_2 = k_2.e) {
    /** The node at [path] as the client now sees it. */
    fun a(path: e_2): s_2 = root.childAt(path)
}

/** The node now at [path] of [syncTree] (`DeferredValueProvider`): [z] it, [y] a child's. */
class f0_2(private val syncTree: a0_2, private val path: e_2) {
    fun z(): s_2 = syncTree.a(path)

    fun y(key: c_2): f0_2 = f0_2(syncTree, path.e(e_2(listOf(key))))
}
