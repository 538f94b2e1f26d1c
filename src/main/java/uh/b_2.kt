package uh

import android.net.Uri

/** Firebase Storage's request constants under their shrunk names. */
object b_2 {
    /** The storage service's base address, against which download URLs are parsed (never called here). */
    @JvmField
    val j: Uri = Uri.parse("https://firebasestorage.googleapis.com/v0")
}
