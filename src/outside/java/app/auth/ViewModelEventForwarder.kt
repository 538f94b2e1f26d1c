/*
 * Passes each UiEvent to the view model's handleEvent. Every caseIndex value takes the same path,
 * so the index does not change behaviour.
 */
package app.auth

import app.auth2.UiEvent

class ViewModelEventForwarder(
    val viewModel: AuthViewModel,
    val caseIndex: Int
) : (UiEvent) -> Unit {

    override fun invoke(event: UiEvent) {
        when (caseIndex) {
            0 -> viewModel.handleEvent(event)
            1 -> viewModel.handleEvent(event)
            2 -> viewModel.handleEvent(event)
            else -> viewModel.handleEvent(event)
        }
    }
}
