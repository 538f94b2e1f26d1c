/*
 * When invoked, builds a ShowError from the stored exception's message for any index; a null
 * message throws NullPointerException.
 */
package app.ui.dispatch

import app.state.ShowError

class ErrorStateProvider(
    private val exception: Exception,
    private val index: Int
) : () -> ShowError {
    override fun invoke(): ShowError {
        return when (index) {
            0 -> ShowError(exception.message!!)
            1 -> ShowError(exception.message!!)
            else -> ShowError(exception.message!!)
        }
    }
}
