package app.errors

import com.quarefen.magicapp.R
import com.quarefen.magicapp.data.ErrorData
import app.result.ErrorResult
import creation.events.CreationState

/**
 * Shows a failed repository call on the creation results screen: loading ends and the error is
 * set. [kind] names the step that failed; each sets the error the same way.
 */
class ErrorEvent(private val result: ErrorResult, val kind: Int) : (CreationState) -> Any {
    override fun invoke(p1: CreationState): Any =
        p1.copy(isLoading = false, error = ErrorData(null, R.string.error, result.message, null, emptyList()))
}
