// Stand-in for Firebase Realtime Database (not served here): a JSON tree kept in memory, with
// paths, writes and reads. One database per process.
package com.google.firebase.database

class FirebaseDatabase private constructor() {

    internal val tree = DatabaseTree()

    fun getReference(path: String): DatabaseReference =
        DatabaseReference(this, DatabaseTree.parsePath(path))

    companion object {
        private val instance = FirebaseDatabase()

        @JvmStatic
        fun getInstance(): FirebaseDatabase = instance
    }
}
