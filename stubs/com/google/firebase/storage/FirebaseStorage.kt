// Stand-in for Firebase Storage (not served here): each bucket is a folder of files under the
// app's files dir (or the folder named by the system property stubs.storage.dir, else the
// temp dir), and each object is one file in it.
package com.google.firebase.storage

import com.google.firebase.FirebaseApp
import java.io.File

class FirebaseStorage private constructor(internal val bucket: String) {

    /** The root of the bucket. */
    val reference: StorageReference
        get() = StorageReference(this, emptyList())

    internal val folder: File
        get() = File(storageRoot(), bucket)

    companion object {
        private val instances = HashMap<String, FirebaseStorage>()

        /** The app's default bucket. */
        @JvmStatic
        fun getInstance(): FirebaseStorage {
            val bucket = app()?.options?.storageBucket?.takeIf { it.isNotEmpty() } ?: "default"
            return forBucket(bucket)
        }

        /** The bucket named by a gs:// URL. */
        @JvmStatic
        fun getInstance(url: String): FirebaseStorage {
            if (!url.lowercase().startsWith("gs://")) {
                throw IllegalArgumentException("Please use a gs:// URL for your Firebase Storage bucket.")
            }
            val rest = url.substring(5).trimEnd('/')
            if (rest.isEmpty() || rest.contains('/')) {
                throw IllegalArgumentException("The storage Uri cannot contain a path element.")
            }
            return forBucket(rest)
        }

        @Synchronized
        private fun forBucket(bucket: String): FirebaseStorage = instances.getOrPut(bucket) { FirebaseStorage(bucket) }

        private fun app(): FirebaseApp? = try {
            FirebaseApp.getInstance()
        } catch (e: IllegalStateException) {
            null
        }

        private fun storageRoot(): File {
            val context = app()?.applicationContext
            if (context != null) return File(context.filesDir, "storage")
            val dir = System.getProperty("stubs.storage.dir") ?: System.getProperty("java.io.tmpdir")
            return File(dir, "storage")
        }
    }
}
