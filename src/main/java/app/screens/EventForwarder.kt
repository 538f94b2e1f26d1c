/*
 * Callback that passes each AuthIntent it receives straight to the view model's setEvent.
 */
package app.screens

import auth.model.AuthIntent

internal class EventForwarder(
    private val type: Int,
    private val viewModel: AuthViewModel
) : Function1<AuthIntent, Unit> {
    
    override fun invoke(event: AuthIntent) {
        viewModel.setEvent(event)
    }
}
