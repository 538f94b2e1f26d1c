// Stand-in for Firebase Realtime Database (not served here): the snapshot nodes of its local
// cache under their shrunk names. A node is a leaf (string, long, double, boolean or a server
// value placeholder) or a key-ordered map of children; either may carry a priority node. Nodes
// never change: every update returns a new node.
package og

import fg.e_2

/**
 * A node (`Node`): [f] its priority, [y] the same node with another priority, [g0] a leaf; it
 * iterates over its children.
 */
interface s_2 : Iterable<q_2> {
    fun f(): s_2

    fun y(priority: s_2): s_2

    fun g0(): Boolean

    fun isEmpty(): Boolean

    /** The plain value: the leaf's value, or the children's values by key. */
    val value: Any?

    /** The child under [key]; the priority under ".priority"; the empty node if none. */
    fun immediateChild(key: c_2): s_2

    /** The node at [path] below this one. */
    fun childAt(path: e_2): s_2 {
        var node: s_2 = this
        for (key in path.keys) {
            node = node.immediateChild(key)
        }
        return node
    }

    /** This node with [node] put at [path]; an empty [node] removes what was there. */
    fun withChild(path: e_2, node: s_2): s_2
}

/** A child key (`ChildKey`) named [a]; integer keys sort first, by number, then the others by text. */
class c_2 private constructor(@JvmField val a: String) : Comparable<c_2> {
    private val index: Int? = a.toIntOrNull()?.takeIf { it.toString() == a }

    val isPriority: Boolean get() = a == ".priority"

    override fun compareTo(other: c_2): Int {
        val ia = index
        val ib = other.index
        return when {
            ia != null && ib != null -> ia.compareTo(ib)
            ia != null -> -1
            ib != null -> 1
            else -> a.compareTo(other.a)
        }
    }

    override fun equals(other: Any?): Boolean = other is c_2 && other.a == a

    override fun hashCode(): Int = a.hashCode()

    override fun toString(): String = a

    companion object {
        /** The key named [name] (`ChildKey.fromString`). */
        @JvmStatic
        fun b(name: String): c_2 = c_2(name)
    }
}

/** A child with its key (`NamedNode`). */
class q_2(@JvmField val a: c_2, @JvmField val b: s_2)

/** A leaf (`LeafNode`) with its priority [a]. */
abstract class o_2(@JvmField val a: s_2) : s_2 {
    override fun f(): s_2 = a

    override fun g0(): Boolean = true

    override fun isEmpty(): Boolean = false

    override fun immediateChild(key: c_2): s_2 = if (key.isPriority) a else k_2.e

    override fun iterator(): Iterator<q_2> = emptyList<q_2>().iterator()

    override fun withChild(path: e_2, node: s_2): s_2 {
        val front = path.keys.firstOrNull() ?: return node
        if (front.isPriority) {
            return y(node)
        }
        if (node.isEmpty()) {
            return this
        }
        return k_2.e.withChild(path, node).y(a)
    }

    override fun equals(other: Any?): Boolean =
        other != null && other.javaClass == javaClass && (other as o_2).value == value && other.a == a

    override fun hashCode(): Int = (value?.hashCode() ?: 0) * 31 + a.hashCode()

    override fun toString(): String = value.toString()
}

/** A double leaf (`DoubleNode`). */
class j_2(@JvmField val c: Double, priority: s_2) : o_2(priority) {
    override val value: Any? get() = c

    override fun y(priority: s_2): s_2 = j_2(c, priority)
}

/** A long leaf (`LongNode`). */
class p_2(@JvmField val c: Long, priority: s_2) : o_2(priority) {
    override val value: Any? get() = c

    override fun y(priority: s_2): s_2 = p_2(c, priority)
}

/** A string leaf (`StringNode`). */
class w_2(@JvmField val c: String, priority: s_2) : o_2(priority) {
    override val value: Any? get() = c

    override fun y(priority: s_2): s_2 = w_2(c, priority)
}

/** A boolean leaf (`BooleanNode`). */
class a_2(@JvmField val c: Boolean, priority: s_2) : o_2(priority) {
    override val value: Any? get() = c

    override fun y(priority: s_2): s_2 = a_2(c, priority)
}

/** A server value placeholder (`DeferredValueNode`), the map under ".sv" still unresolved. */
class i_2(@JvmField val c: Map<*, *>, priority: s_2) : o_2(priority) {
    override val value: Any? get() = c

    override fun y(priority: s_2): s_2 = i_2(c, priority)
}

/** A node with children (`ChildrenNode`), by key; [priority] null means none. */
open class f_2(children: Map<c_2, s_2>, private val priority: s_2?) : s_2 {
    private val children: java.util.SortedMap<c_2, s_2> = java.util.TreeMap(children)

    override fun f(): s_2 = priority ?: k_2.e

    override fun y(priority: s_2): s_2 = if (children.isEmpty()) k_2.e else f_2(children, priority)

    override fun g0(): Boolean = false

    override fun isEmpty(): Boolean = children.isEmpty()

    override val value: Any?
        get() {
            if (children.isEmpty()) return null
            val map = LinkedHashMap<String, Any?>()
            for ((key, node) in children) {
                map[key.a] = node.value
            }
            return map
        }

    override fun immediateChild(key: c_2): s_2 =
        if (key.isPriority && !isEmpty()) f() else children[key] ?: k_2.e

    override fun withChild(path: e_2, node: s_2): s_2 {
        val front = path.keys.firstOrNull() ?: return node
        if (front.isPriority) {
            return y(node)
        }
        val child = immediateChild(front).withChild(path.rest(), node)
        val updated = java.util.TreeMap(children)
        if (child.isEmpty()) updated.remove(front) else updated[front] = child
        return if (updated.isEmpty()) k_2.e else f_2(updated, priority)
    }

    /** Hands each child to [visitor] in key order, or in reverse order (`forEachChild`). */
    fun e(visitor: (c_2, s_2) -> Unit, reverse: Boolean) {
        val entries = if (reverse) children.entries.reversed() else children.entries.toList()
        for ((key, node) in entries) {
            visitor(key, node)
        }
    }

    override fun iterator(): Iterator<q_2> = children.entries.map { q_2(it.key, it.value) }.iterator()

    override fun equals(other: Any?): Boolean =
        other is f_2 && other.children == children && other.f() == f()

    override fun hashCode(): Int = children.hashCode() * 31 + (priority?.hashCode() ?: 0)

    override fun toString(): String = children.toString()
}

/** The empty node (`EmptyNode`), [e] its one instance; it is its own priority. */
class k_2 private constructor() : f_2(emptyMap(), null) {
    override fun f(): s_2 = this

    override fun y(priority: s_2): s_2 = this

    override fun equals(other: Any?): Boolean = other is k_2

    override fun hashCode(): Int = 0

    override fun toString(): String = "<Empty>"

    companion object {
        @JvmField
        val e: k_2 = k_2()
    }
}
