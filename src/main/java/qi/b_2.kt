package qi

import androidx.media3.common.util.Log

/** A warning log of a message and a number, moved out by the shrinker into a shared helper. */
object b_2 {
    @JvmStatic
    fun n(value: Int, message: String, tag: String) = Log.w(tag, message + value)
}
