package app.util

import android.util.Log

/**
 * Writes a debug line to the log under the tag "App".
 */
fun log(message: String) {
    Log.d("App", message)
}
