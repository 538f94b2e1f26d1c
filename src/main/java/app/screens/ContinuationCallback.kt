/*
 * Serves two roles chosen by type code. Codes 0 to 2 place a ConstraintLayout item between two
 * references and stretch its height to fill the gap. Any other code bridges an OkHttp Call to a
 * suspended coroutine: call is the Call, continuation is a CancellableContinuation, the OkHttp
 * callbacks resume it with the response or the IOException, and invoke cancels the Call.
 */
package app.screens

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension
import java.io.IOException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

internal class ContinuationCallback(
    private val type: Int,
    private val call: Any,
    private val continuation: Any
) : Function1<Any, Unit>,
    Callback {
    
    override fun invoke(scope: Any) {
        when (type) {
            0 -> {
                scope as ConstrainScope
                // In these branches call and continuation hold layout references: the item's top
                // sits below the first and its bottom above the second.
                scope.top.linkTo((call as ConstrainedLayoutReference).bottom)
                scope.bottom.linkTo((continuation as ConstrainedLayoutReference).top)
                scope.height = Dimension.fillToConstraints
            }
            1 -> {
                scope as ConstrainScope
                scope.top.linkTo((call as ConstrainedLayoutReference).bottom)
                scope.bottom.linkTo((continuation as ConstrainedLayoutReference).top)
                scope.height = Dimension.fillToConstraints
            }
            2 -> {
                scope as ConstrainScope
                scope.top.linkTo((call as ConstrainedLayoutReference).bottom)
                scope.bottom.linkTo((continuation as ConstrainedLayoutReference).top)
                scope.height = Dimension.fillToConstraints
            }
            // invoked with the cancellation cause of the waiting coroutine
            else -> try {
                (call as Call).cancel()
            } catch (ignored: Throwable) {
            }
        }
    }
    
    override fun onFailure(call: Call, e: IOException) {
        // A failure that arrives after the Call was cancelled is dropped, because the waiting
        // coroutine was already cancelled through the handler above.
        if (!call.isCanceled()) {
            (continuation as kotlinx.coroutines.CancellableContinuation<Any>).resumeWithException(e)
        }
    }
    
    override fun onResponse(call: Call, response: Response) {
        (continuation as kotlinx.coroutines.CancellableContinuation<Any>).resume(response)
    }
}
