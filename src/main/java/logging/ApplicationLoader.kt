package logging

import android.util.Log

/**
 * Debug log of the billing flow; [ins] is the one instance it writes through.
 */
class ApplicationLoader {

    /** Writes the given values, in order, as one debug line. */
    fun logGlobal(vararg values: Any?) {
        Log.d("ApplicationLoader", values.joinToString(" "))
    }

    companion object {
        @JvmField
        val ins = ApplicationLoader()
    }
}
