/*
 * Downloads an image from a URL, decodes it to a bitmap and saves it as a JPEG at quality 100
 * under DCIM. On API 29 and above it inserts a MediaStore row and writes through the returned URI.
 * On older versions it writes a file directly into the public DCIM directory. Any exception is
 * logged and swallowed, so callers get no failure signal.
 */
package app.ui3

import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import logging.AppLogs
import java.io.File
import java.io.FileOutputStream
import java.io.OutputStream
import java.net.URL

class SaveImageToGalleryJob(private val url: String, private val context:Context) {

    suspend fun run() {

        try {

            val connection = URL(url).openConnection()
            // The input stream is closed after decoding. If decodeStream returns null, the output
            // is still opened, so an empty file is left behind.
            val stream = connection.getInputStream().use { BitmapFactory.decodeStream(it) }
            var fos: OutputStream?
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                val contentResolver = context.contentResolver
                val contentValues = ContentValues()
                contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, "magic_" + System.currentTimeMillis() + ".jpg")
                contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg")
                contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH, "DCIM")
                val imageUri =
                    contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues)
                // A null URI from insert throws here and ends up in the logging catch below.
                fos = contentResolver.openOutputStream(imageUri!!)
            } else {
                val imagesDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).toString() + File.separator
                val file = File(imagesDir)
                if (!file.exists())
                    file.mkdir()

                val image = File(imagesDir, "magic_" + System.currentTimeMillis() + ".jpg")
                fos = FileOutputStream(image)
            }

            fos!!.use {
                stream?.compress(Bitmap.CompressFormat.JPEG, 100, it)
                it.flush()
            }

        } catch (exp: Exception) {
            AppLogs.logger.logInfo(exp)
        }
    }
}
