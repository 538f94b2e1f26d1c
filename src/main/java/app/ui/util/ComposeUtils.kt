package app.ui.util

import android.content.Context
import util.localizedString

object ComposeUtils {
    /** The string resource named [key], or [key] itself when there is none. */
    fun localizeKey(context: Context, key: String): String = localizedString(context, key)
}
