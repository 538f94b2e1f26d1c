/*
 * Takes events from a channel and hands each one to a suspending handler. It stops after as many
 * events as the shared counter held on entry. Each delivery decrements the counter, and the loop
 * returns when it reaches zero. Before each receive it checks that the scope is still active.
 */
package app.worker

import com.google.firebase.messaging.u_2
import counter.AtomicCounter
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.ensureActive

internal class RetryLoop(private val dispatcher: u_2) {
    suspend fun run() {
        val count = ((dispatcher.e as AtomicCounter).value as AtomicInteger).get()
        // Fails with IllegalStateException if the counter is not positive, because decrementing
        // from zero never returns zero again.
        check(count > 0)

        while (true) {
            (dispatcher.b as CoroutineScope).coroutineContext.ensureActive()
            val redeliverEvent = dispatcher.c as suspend (Any?) -> Any?
            val messagingEvent = (dispatcher.d as Channel<*>).receive()
            redeliverEvent(messagingEvent)

            if (((dispatcher.e as AtomicCounter).value as AtomicInteger).decrementAndGet() == 0) return
        }
    }
}
