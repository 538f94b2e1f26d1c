package ff

import com.google.android.gms.tasks.Task

/** An App Check token: the token [a] and the error [b] it came with, if any. */
class b_2(@JvmField val a: String, @JvmField val b: Exception?)

/** An App Check token provider that storage requests ask for a token ([b], refreshed when asked). */
abstract class d_2 : hf.b_2 {
    abstract fun b(forceRefresh: Boolean): Task<b_2>
}
