// Stand-in for Firebase Realtime Database (not served here): a location in the in-memory tree,
// with writes and one-time reads that return completed Tasks.
package com.google.firebase.database

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class DatabaseReference internal constructor(
    private val database: FirebaseDatabase,
    private val path: List<String>,
) {

    fun child(pathString: String): DatabaseReference =
        DatabaseReference(database, path + DatabaseTree.parsePath(pathString))

    /** Replaces the value here; null, an empty map or an empty list removes it. */
    fun setValue(value: Any?): Task<Void> {
        database.tree.write(mapOf(path to ValueMapper.toTree(value)))
        return done()
    }

    fun removeValue(): Task<Void> = setValue(null)

    /** Writes each value at its relative path (which may hold '/') in one step. */
    fun updateChildren(update: Map<String, Any?>): Task<Void> {
        val writes = LinkedHashMap<List<String>, Any?>()
        for ((relative, value) in update) {
            writes[path + DatabaseTree.parsePath(relative)] = ValueMapper.toTree(value)
        }
        database.tree.write(writes)
        return done()
    }

    fun get(): Task<DataSnapshot> = Tasks.forResult(DataSnapshot(path.lastOrNull(), database.tree.read(path)))

    override fun toString(): String = "/" + path.joinToString("/")

    private fun done(): Task<Void> = Tasks.forResult<Void>(null)
}
