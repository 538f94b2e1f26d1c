package x5

import androidx.media3.common.util.Log
import androidx.media3.common.util.ParsableByteArray

/** Media3's byte reader under its shrunk name. */
typealias q_2 = ParsableByteArray

/** Media3's log under its shrunk name. */
object a_2 {
    /** Logs a warning (`Log.w`). */
    @JvmStatic
    fun p(tag: String, message: String) = Log.w(tag, message)
}
