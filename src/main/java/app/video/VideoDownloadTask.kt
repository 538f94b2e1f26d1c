/*
 * Downloads a video from a URL and reports busy state through onFinished: true before any work and
 * false once the work ends. It shows a toast, starts the download, then checks once a second until
 * a file path comes back. Any exception shows an error toast and is logged. The false callback
 * runs in every case.
 */
package app.video

import android.content.Context
import app.onboarding.QualeTixDownloader
import app.util.logError
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

internal class VideoDownloadTask(
    private val onFinished: (Boolean) -> Unit,
    private val context: Context,
    private val videoUrl: String
) {
    suspend fun run() {
        onFinished(true)
        try {
            withContext(Dispatchers.Main) {
                showDownloadingToast(context)
            }
            val downloadId = QualeTixDownloader.startDownload(
                context = context,
                url = videoUrl,
                fileName = "magic_app_aging_video.mp4"
            )
            var filePath: String? = null
            // Stops only when checkDownload returns a non-null path. An exception it throws leaves
            // the loop through the catch.
            while (filePath == null) {
                filePath = QualeTixDownloader.checkDownload(context, downloadId)
                delay(1000)
            }
        } catch (e: Exception) {
            withContext(Dispatchers.Main) {
                showErrorToast(context)
            }
            logError("Download error: $e")
        } finally {
            // NonCancellable lets this one-second pause finish even after cancellation, so
            // onFinished(false) still runs after it.
            withContext(NonCancellable) { delay(1000) }
            onFinished(false)
        }
    }
}
