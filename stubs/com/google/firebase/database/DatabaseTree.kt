// Stand-in for Firebase Realtime Database (not served here): the in-memory JSON tree. Inner
// nodes are key-ordered maps, leaves are String, Long, Double or Boolean; empty nodes vanish.
// Nodes are never changed once in the tree (writes copy the maps along their path), so a
// snapshot can keep the node it was given.
package com.google.firebase.database

import java.util.TreeMap

internal class DatabaseTree {

    private var root: Any? = null

    @Synchronized
    fun read(path: List<String>): Any? = nodeAt(root, path)

    /** Applies all writes together; each value is already in tree form. */
    @Synchronized
    fun write(writes: Map<List<String>, Any?>) {
        var next = root
        for ((path, value) in writes) {
            next = replace(next, path, 0, value)
        }
        root = next
    }

    private fun replace(current: Any?, path: List<String>, index: Int, value: Any?): Any? {
        if (index == path.size) return value
        val copy = newNode()
        if (current is Map<*, *>) {
            @Suppress("UNCHECKED_CAST")
            copy.putAll(current as Map<String, Any?>)
        }
        val key = path[index]
        val child = replace(copy[key], path, index + 1, value)
        if (child == null) copy.remove(key) else copy[key] = child
        return copy.ifEmpty { null }
    }

    companion object {
        private val forbidden = charArrayOf('.', '#', '$', '[', ']')

        fun newNode(): TreeMap<String, Any?> = TreeMap(KeyOrder)

        /** Splits a '/'-separated path, dropping empty segments, and checks each key. */
        fun parsePath(path: String): List<String> {
            val segments = path.split('/').filter { it.isNotEmpty() }
            segments.forEach { checkKey(it, path) }
            return segments
        }

        fun checkKey(key: String, context: String = key) {
            if (key.isEmpty() || key.any { it in forbidden || it.code < 32 || it.code == 127 } || key.contains('/')) {
                throw IllegalArgumentException(
                    "Invalid Firebase Database path: $context. Keys must be non-empty and must not contain '/', '.', '#', '\$', '[', or ']'"
                )
            }
        }

        fun nodeAt(node: Any?, path: List<String>): Any? {
            var current = node
            for (segment in path) {
                current = (current as? Map<*, *>)?.get(segment) ?: return null
            }
            return current
        }

        /** The key as a list index, or null when it is not a plain non-negative 32-bit integer. */
        fun indexOf(key: String): Int? = key.toIntOrNull()?.takeIf { it >= 0 && it.toString() == key }
    }

    /** Integer keys first, in numeric order, then the other keys in string order. */
    object KeyOrder : Comparator<String> {
        override fun compare(a: String, b: String): Int {
            val ia = a.toIntOrNull()?.takeIf { it.toString() == a }
            val ib = b.toIntOrNull()?.takeIf { it.toString() == b }
            return when {
                ia != null && ib != null -> ia.compareTo(ib)
                ia != null -> -1
                ib != null -> 1
                else -> a.compareTo(b)
            }
        }
    }
}
