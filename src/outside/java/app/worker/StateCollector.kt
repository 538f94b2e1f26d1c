/*
 * Forwards every value of viewModel.states into the producer scope. A TransitionState coroutine,
 * created lazily, starts when collection starts and is cancelled when the flow completes.
 */
package app.worker

import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

internal class StateCollector(private val viewModel: StateViewModel) {
    suspend fun collect(scope: ProducerScope<Any?>) {
        // LAZY keeps this coroutine idle until onStart calls start.
        val deferred = scope.async(start = CoroutineStart.LAZY) { TransitionState(viewModel) }
        viewModel.states.onStart {
            deferred.start()
        }.onCompletion {
            deferred.cancel()
        }.collect { scope.send(it) }
    }
}
