package media

import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.File

/**
 * Downloads cover videos into the app's files directory.
 */
object VideoDownloader {

    private val client = OkHttpClient()

    /**
     * Saves url under fileName, replacing an earlier file of that name, and returns the file's
     * path. Any failure returns null and leaves no partial file behind.
     */
    suspend fun download(context: Context, url: String, fileName: String): String? =
        withContext(Dispatchers.IO) {
            val file = File(context.filesDir, fileName)
            // The body goes to a temporary file first, so a broken download never replaces a
            // complete one.
            val partFile = File(context.filesDir, "$fileName.part")
            try {
                client.newCall(Request.Builder().url(url).build()).execute().use { response ->
                    val body = response.body
                    if (!response.isSuccessful || body == null) return@withContext null
                    body.byteStream().use { input ->
                        partFile.outputStream().use { output -> input.copyTo(output) }
                    }
                }
                if (file.exists()) file.delete()
                if (!partFile.renameTo(file)) {
                    partFile.delete()
                    return@withContext null
                }
                file.absolutePath
            } catch (e: Exception) {
                partFile.delete()
                null
            }
        }
}
