package og

/**
 * A node of a database snapshot tree under its shrunk name: a leaf value or a map of children,
 * each with a priority node (empty when there is none).
 */
interface s_2 : Iterable<q_2> {
    /** Whether the node holds nothing. */
    fun isEmpty(): Boolean

    /** Whether the node is a leaf value (`isLeafNode`). */
    fun g0(): Boolean

    /** The node's priority (`getPriority`). */
    fun f(): s_2
}

/** The key of a child node. */
class ChildKey(@JvmField val a: String) : Comparable<ChildKey> {
    override fun compareTo(other: ChildKey): Int = a.compareTo(other.a)

    override fun equals(other: Any?): Boolean = other is ChildKey && other.a == a

    override fun hashCode(): Int = a.hashCode()

    override fun toString(): String = a
}

/** A child node with its key (`NamedNode`). */
class q_2(@JvmField val a: ChildKey, @JvmField val b: s_2)

/** The node with no value, no children and no priority. */
object EmptyNode : s_2 {
    override fun isEmpty(): Boolean = true

    override fun g0(): Boolean = false

    override fun f(): s_2 = this

    override fun iterator(): Iterator<q_2> = emptyList<q_2>().iterator()
}

/** A leaf value with its priority [a] (`LeafNode`). */
abstract class o_2(@JvmField val a: s_2) : s_2 {
    override fun isEmpty(): Boolean = false

    override fun g0(): Boolean = true

    override fun f(): s_2 = a

    override fun iterator(): Iterator<q_2> = emptyList<q_2>().iterator()
}

/** A double leaf (`DoubleNode`). */
class j_2(@JvmField val c: Double, priority: s_2) : o_2(priority)

/** A long leaf (`LongNode`). */
class p_2(@JvmField val c: Long, priority: s_2) : o_2(priority)

/** A boolean leaf (`BooleanNode`). */
class a_2(@JvmField val c: Boolean, priority: s_2) : o_2(priority)

/** A string leaf (`StringNode`). */
class w_2(@JvmField val c: String, priority: s_2) : o_2(priority)

/** A node of children sorted by key, with its priority (`ChildrenNode`). */
class f_2(private val children: java.util.SortedMap<ChildKey, s_2>, private val priority: s_2) : s_2 {
    override fun isEmpty(): Boolean = children.isEmpty() && priority.isEmpty()

    override fun g0(): Boolean = false

    override fun f(): s_2 = priority

    override fun iterator(): Iterator<q_2> = children.entries.map { q_2(it.key, it.value) }.iterator()
}
