package app.util

import android.content.Context
import android.net.Uri
import java.io.FileNotFoundException

/**
 * Reads the whole content behind uri, for example a photo picked from the gallery. Fails when the
 * content cannot be opened.
 */
fun Context.toByteArray(uri: Uri): ByteArray =
    contentResolver.openInputStream(uri)?.use { it.readBytes() }
        ?: throw FileNotFoundException("Cannot open $uri")
