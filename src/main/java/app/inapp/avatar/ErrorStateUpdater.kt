/*
 * Returns a function that copies one of several screen states with a new ErrorData built from the
 * exception's message, which may be null. stateKind picks the type: 0 and 3 cast to this package's
 * State, 1 to PaywallState4, 2 to UploadState, and any other value to QualeTixState. A state that
 * doesn't match its kind throws ClassCastException.
 */
package app.inapp.avatar

import com.quarefen.magicapp.R
import com.quarefen.magicapp.data.ErrorData
import app.avatar3.UploadState
import app.aging.QualeTixState
import app.paywall4.PaywallState as PaywallState4
import app.inapp.avatar.State as ScreenState

class ErrorStateUpdater(
    val exception: Exception,
    // Selects which screen's state this updater is applied to.
    val stateKind: Int,
) : (Any) -> Any {
    override operator fun invoke(state: Any): Any {
        val message: String? = exception.message
        val newError = ErrorData(null, R.string.error, message, null, emptyList())
        return when (stateKind) {
            0 -> (state as ScreenState).copy(error = newError)
            1 -> (state as PaywallState4).copy(error = newError)
            2 -> (state as UploadState).copy(error = newError)
            3 -> (state as ScreenState).copy(error = newError)
            else -> (state as QualeTixState).copy(error = newError)
        }
    }
}
