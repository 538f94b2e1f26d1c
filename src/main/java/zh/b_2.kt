package zh

import android.util.Log

/**
 * Log calls whose message the shrinker dropped; only the (empty) argument array is left.
 */
object b_2 {

    /** Verbose log of the given arguments. */
    @JvmStatic
    fun v(args: Array<out Any?>) {
        Log.v("b_2", args.joinToString())
    }

    /** Verbose log of the given arguments, under the name composables call it with a spread array. */
    @JvmStatic
    fun s(vararg args: Any?) {
        Log.v("b_2", args.joinToString())
    }
}
