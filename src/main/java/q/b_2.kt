package q

import android.os.Handler
import android.os.Looper

/** The API 28 part of HandlerCompat under its shrunk name. */
object b_2 {
    /** A handler whose messages are asynchronous (`Handler.createAsync`). */
    @JvmStatic
    fun b(looper: Looper): Handler = Handler.createAsync(looper)
}
