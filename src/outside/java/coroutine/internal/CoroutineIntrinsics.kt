/*
 * Builds and starts continuations for receiver-taking suspend functions without dispatching them.
 * createUnintercepted wraps a function so it can be resumed later, picking a wrapper by whether
 * the completion has a context. startUninterceptedOrReturn calls the function at once, and
 * intercepted adds dispatching only where the continuation supports it.
 */
package coroutine.internal

import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.jvm.internal.BaseContinuationImpl
import kotlin.coroutines.jvm.internal.ContinuationImpl

fun createUnintercepted(
    receiver: Any?,
    function: Function2<Any?, Continuation<Any?>, Any?>,
    completion: Continuation<Any?>
): Continuation<Unit> {
    
    // A compiled suspend lambda is already a continuation, so its create builds a fresh instance
    // bound to the receiver and completion.
    if (function is BaseContinuationImpl) return (function as BaseContinuationImpl).create(
        receiver,
        completion
    ) as Continuation<Unit>
    
    val context = completion.context
    
    // For the empty context the restricted wrapper is used; any other context needs the
    // context-carrying wrapper so interception still works.
    return if (context === EmptyCoroutineContext) {
        
        BlockContinuation(receiver, function, completion)

    } else {
        
        ContextBlockContinuation(completion, context, function, receiver)
    }
}

/**
 * Only ContinuationImpl can be intercepted; any other continuation is returned as it is.
 */
fun Continuation<Any>.intercepted(): Continuation<Any> = (this as? ContinuationImpl)?.intercepted() ?: this


fun startUninterceptedOrReturn(
    receiver: Any?,
    function: Function2<Any?, Continuation<Any?>, Any?>,
    completion: Continuation<Any?>
): Any? {
    val context = completion.context
    // Wrap the completion so the function sees a continuation implementation.
    val wrapper: BaseContinuationImpl = if (context === EmptyCoroutineContext) {
        CompletionWrapper(completion)
    } else {
        ContextCompletionWrapper(context, completion)
    }
    // The result is either the function's value or the suspend marker, which is returned to the
    // caller without resuming.
    return function(
        receiver,
        wrapper
    )
}
