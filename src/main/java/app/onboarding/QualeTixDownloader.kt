package app.onboarding

import android.app.DownloadManager
import android.content.Context
import android.net.Uri
import android.os.Environment
import app.video.VideoDownloadTask
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Downloads the aging video's MP4 into the public Downloads folder through the system download
 * manager.
 */
object QualeTixDownloader {

    /** Runs a [VideoDownloadTask] on IO; [onFinished] gets true when it starts, false when done. */
    fun downloadVideo(context: Context, url: String, scope: CoroutineScope, onFinished: (Boolean) -> Any?) {
        scope.launch(Dispatchers.IO) {
            VideoDownloadTask({ onFinished(it) }, context, url).run()
        }
    }

    /** Queues the download and returns its id. */
    fun startDownload(context: Context, url: String, fileName: String): Long {
        val request = DownloadManager.Request(Uri.parse(url))
            .setTitle(fileName)
            .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
            .setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName)
        return (context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager).enqueue(request)
    }

    /**
     * The local file of a finished download, or null while it runs; a failed or removed download
     * throws.
     */
    fun checkDownload(context: Context, downloadId: Long): String? {
        val manager = context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        manager.query(DownloadManager.Query().setFilterById(downloadId)).use { cursor ->
            if (!cursor.moveToFirst()) throw IllegalStateException("Download $downloadId not found")
            return when (cursor.getInt(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_STATUS))) {
                DownloadManager.STATUS_SUCCESSFUL ->
                    cursor.getString(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_LOCAL_URI))
                DownloadManager.STATUS_FAILED ->
                    throw IllegalStateException("Download failed, reason " +
                        cursor.getInt(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_REASON)))
                else -> null
            }
        }
    }
}
