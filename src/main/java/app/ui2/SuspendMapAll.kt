/*
 * Maps source through transform concurrently, with one async task per element on
 * Dispatchers.Default in the caller's scope, each going through SuspendInvoker.
 */
package app.ui2

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

class SuspendMapAll(
    private val source: List<Any?>,
    private val transform: suspend (Any?) -> Any?
) {
    suspend fun run(scope: CoroutineScope): List<Any?> {
        val deferreds = source.map {
            scope.async(Dispatchers.Default) { SuspendInvoker(transform, it).run() }
        }
        // Awaiting in list order keeps results aligned with source, whatever order the tasks
        // finish in.
        return deferreds.map { it.await() }
    }
}
