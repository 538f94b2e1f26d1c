package app.util

import android.util.Log

private const val TAG = "App"

/**
 * Writes message to the debug log.
 */
fun log(message: String) {
    Log.d(TAG, message)
}

/**
 * Writes message to the debug log.
 */
fun logDebug(message: String) = log(message)

/**
 * Writes message to the error log.
 */
fun logError(message: String) {
    Log.e(TAG, message)
}
