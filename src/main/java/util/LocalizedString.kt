package util

import android.content.Context

/** The app's string resource named [name], or [name] itself when there is none. */
fun localizedString(context: Context, name: String): String {
    val id = context.resources.getIdentifier(name, "string", context.packageName)
    return if (id != 0) context.getString(id) else name
}
