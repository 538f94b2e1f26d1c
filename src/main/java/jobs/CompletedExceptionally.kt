@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")

package jobs

/** kotlinx.coroutines' exceptional job state. */
typealias CompletedExceptionally = kotlinx.coroutines.CompletedExceptionally

/** An exceptional state for [cause]; [handled] marks it as already handled. */
fun CompletedExceptionally(handled: Boolean, cause: Throwable): kotlinx.coroutines.CompletedExceptionally =
    kotlinx.coroutines.CompletedExceptionally(cause, handled)
