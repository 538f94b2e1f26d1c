package od

import android.content.Context

/** A text handed to a screen, read as a string in a context. */
interface s_2 {
    fun a(context: Context): String
}
