package util.enums

import java.io.Serializable
import rj.d_2
import rj.u_2

// Implements the necessary bits of `List` interface to serve as a basic
// immutable list implementation and reuse its implementation via
// an abstract superclass
class EnumEntriesList<T : Enum<T>>(@JvmField val entries: Array<T>) : d_2<T>(), EnumEntries<T>, Serializable {

    // Serialize as EnumEntriesSerialized instances
    private fun writeReplace(): Any = EnumEntriesSerialized(entries)

    override fun a(): Int = entries.size

    override fun get(index: Int): T {
        d_2.a_2.a(index, entries.size)
        return entries[index]
    }

    /**
     * Assumes entries are in ordinal order, so one identity check at the element's ordinal
     * replaces a scan.
     */
    override fun contains(element: T): Boolean =
        u_2.t(element.ordinal, entries) === element

    override fun indexOf(element: T): Int {
        val ordinal = element.ordinal
        return if (u_2.t(ordinal, entries) === element) ordinal else -1
    }

    /**
     * Each constant appears once, so its first and last index are the same.
     */
    override fun lastIndexOf(element: T): Int = indexOf(element)
}
