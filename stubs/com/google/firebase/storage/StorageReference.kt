// Stand-in for Firebase Storage (not served here): a path in a bucket, backed by one file;
// uploads write the file, downloadUrl gives its file:// Uri, delete removes it.
package com.google.firebase.storage

import android.net.Uri
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.FirebaseApp
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.InputStream

class StorageReference internal constructor(
    val storage: FirebaseStorage,
    private val segments: List<String>,
) {

    /** The last path segment; empty at the root. */
    val name: String
        get() = segments.lastOrNull() ?: ""

    /** The full path in the bucket, starting with '/'. */
    val path: String
        get() = "/" + segments.joinToString("/")

    fun child(pathString: String): StorageReference {
        val added = pathString.split('/').filter { it.isNotEmpty() && it != "." }
        if (added.contains("..")) throw IllegalArgumentException("Invalid storage path: $pathString")
        return StorageReference(storage, segments + added)
    }

    /**
     * The stub writes the file on the calling thread before it returns, so the task is already
     * finished. Firebase uploads in the background instead.
     */
    fun putBytes(bytes: ByteArray): UploadTask = upload { bytes.inputStream() }

    fun putFile(uri: Uri): UploadTask = upload { open(uri) }

    /** A file:// Uri of the stored object; fails when nothing is stored here. */
    val downloadUrl: Task<Uri>
        get() {
            val file = file()
            return if (segments.isNotEmpty() && file.isFile) Tasks.forResult(Uri.fromFile(file))
            else Tasks.forException(notFound())
        }

    fun delete(): Task<Void> {
        val file = file()
        return if (segments.isNotEmpty() && file.isFile && file.delete()) Tasks.forResult<Void>(null)
        else Tasks.forException(notFound())
    }

    override fun toString(): String = "gs://${storage.bucket}$path"

    private fun file(): File = segments.fold(storage.folder) { dir, segment -> File(dir, segment) }

    private fun notFound() = FileNotFoundException("Object does not exist at location: $this")

    private fun upload(source: () -> InputStream): UploadTask {
        if (segments.isEmpty()) {
            return UploadTask(Tasks.forException(IllegalArgumentException("Cannot upload to the root of the bucket.")))
        }
        return try {
            val target = file()
            target.parentFile?.mkdirs()
            val partial = File(target.parentFile, target.name + ".part")
            val size = source().use { input -> partial.outputStream().use { input.copyTo(it) } }
            if (!partial.renameTo(target)) {
                partial.delete()
                throw java.io.IOException("Could not store $this")
            }
            UploadTask(Tasks.forResult(UploadTask.TaskSnapshot(this, size)))
        } catch (e: Exception) {
            UploadTask(Tasks.forException(e))
        }
    }

    private fun open(uri: Uri): InputStream {
        if (uri.scheme == null || uri.scheme == "file") return FileInputStream(uri.path ?: throw FileNotFoundException(uri.toString()))
        val context = FirebaseApp.getInstance().applicationContext
        return context.contentResolver.openInputStream(uri) ?: throw FileNotFoundException(uri.toString())
    }
}
