package app.logger

import android.util.Log

/** The error log of the update check: the arguments of one line are joined by spaces. */
object Logger {
    fun error(args: Array<Any>) {
        Log.e("AppLogs", args.joinToString(" "))
    }
}
