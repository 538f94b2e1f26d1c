package app.common

import app.result.ErrorResult
import profile.ShowToast

/**
 * Builds the effect that shows a failed request's message; [kind] names the step that failed.
 */
class ErrorEffect(
    private val result: ErrorResult,
    private val kind: Int,
) : () -> Any {
    override fun invoke(): Any = ShowToast(result.message)
}
