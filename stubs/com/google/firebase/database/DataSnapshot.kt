// Stand-in for Firebase Realtime Database (not served here): an unchanging copy of one node of
// the in-memory tree, read as plain values or mapped onto the app's classes.
package com.google.firebase.database

class DataSnapshot internal constructor(
    /** The last path segment, or null at the root. */
    val key: String?,
    private val node: Any?,
) {

    /** Plain value: String, Long, Double, Boolean, a HashMap, an ArrayList for index-keyed nodes, or null. */
    val value: Any?
        get() = ValueMapper.toPlain(node)

    /** Direct children in key order (integer keys first, numerically; then the rest). */
    val children: Iterable<DataSnapshot>
        get() = (node as? Map<*, *>)?.map { (k, v) -> DataSnapshot(k as String, v) } ?: emptyList()

    fun child(path: String): DataSnapshot {
        val segments = DatabaseTree.parsePath(path)
        return DataSnapshot(segments.lastOrNull() ?: key, DatabaseTree.nodeAt(node, segments))
    }

    fun <T> getValue(valueType: Class<T>): T? {
        @Suppress("UNCHECKED_CAST")
        return ValueMapper.fromTree(node, valueType) as T?
    }

    override fun toString(): String = "DataSnapshot { key = $key, value = $value }"
}
