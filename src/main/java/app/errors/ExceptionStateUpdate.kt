package app.errors

import com.quarefen.magicapp.R
import com.quarefen.magicapp.data.ErrorData
import creation.events.CreationState

/**
 * Shows a step that threw on the creation results screen: loading ends and the error is set.
 * [kind] names the step; each sets the error the same way.
 */
class ExceptionStateUpdate(private val exception: Throwable, val kind: Int) : (CreationState) -> Any {
    override fun invoke(p1: CreationState): Any =
        p1.copy(isLoading = false, error = ErrorData(null, R.string.error, exception.message, null, emptyList()))
}
