/*
 * Runs a suspending block against a receiver as a restricted continuation, as CoroutineIntrinsics
 * chooses when the completion has the empty context.
 */
package coroutine.internal

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.RestrictedContinuationImpl

class BlockContinuation(
    private val receiver: Any?,
    private val block: Function2<Any?, Continuation<Any?>, Any?>,
    completion: Continuation<Any?>
) : RestrictedContinuationImpl(completion) {

    private var label = 0

    // Label 0 runs the block; label 1 hands back the value the block resumed with.
    override fun invokeSuspend(result: Result<Any?>): Any? {
        when (label) {
            0 -> {                
                label = 1
                // Rethrows any failure the continuation was started with, before the block ever
                // runs.
                result.getOrThrow()
                // If the block suspends, it returns the suspend marker, and a later resume
                // re-enters at label 1.
                return block.invoke(receiver, this)
            }
            1 -> {
                // Moving to 2 makes any further resume throw.
                label = 2
                return result.getOrThrow()
            }
            else -> {
                throw IllegalStateException("This coroutine had already completed")
            }
        }
    }
}
