package logging

import android.util.Log

/**
 * The app's log. Lines go to Logcat under the tag "AppLogs"; the arguments of one line are joined
 * by spaces.
 */
object AppLogs {

    val logger = Tree()

    class Tree {
        fun log(message: String) {
            Log.d(TAG, message)
        }

        fun logInfo(vararg args: Any?) {
            Log.i(TAG, args.joinToString(" "))
        }
    }

    private const val TAG = "AppLogs"
}
