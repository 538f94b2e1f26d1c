package ok

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

/** kotlinx.coroutines' flow collecting functions under their shrunk names. */
object q1_2 {
    /** Collects [flow] with the suspending [action], cancelling a running action on each new value (`collectLatest`). */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    suspend fun <T> h(flow: Flow<T>, action: Function2<*, *, *>) = flow.collectLatest(action as suspend (T) -> Unit)
}
