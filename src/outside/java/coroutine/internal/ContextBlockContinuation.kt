/*
 * Mirrors BlockContinuation but extends ContinuationImpl with the completion's context, so the
 * block runs under that context and can be intercepted.
 */
package coroutine.internal

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.jvm.internal.ContinuationImpl

class ContextBlockContinuation(
    completion: Continuation<Any?>,
    context: CoroutineContext,
    private val block: Function2<Any?, Continuation<Any?>, Any?>,
    private val receiver: Any?
) :
    ContinuationImpl(completion, context) {

    private var label = 0

    // Label 0 runs the block; label 1 hands back the value the block resumed with.
    override fun invokeSuspend(result: Result<Any?>): Any? {
        when (label) {
            0 -> {                
                label = 1
                // A failed start result is rethrown here, before the block is invoked.
                result.getOrThrow()
                // A suspend marker returned here goes straight back to the caller; the resumed
                // value later arrives at label 1.
                return block.invoke(receiver, this)
            }
            1 -> {
                // Label 2 marks completion, so a third resume lands in the throwing branch.
                label = 2
                return result.getOrThrow()
            }
            else -> {
                throw IllegalStateException("This coroutine had already completed")
            }
        }
    }
}
