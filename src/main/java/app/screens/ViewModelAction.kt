/*
 * Runs one view-model step: kind 0 sends OpenEvent; any other kind returns a ReauthenticateEffect
 * built from the current PreState.
 */
package app.screens

import auth.model.OpenEvent
import auth.model.PreState
import auth.model.ReauthenticateEffect

class ViewModelAction(
    private val viewModel: AuthViewModel,
    private val kind: Int
) : Function0<Any> {

    override fun invoke(): Any = when (kind) {
        0 -> viewModel.onEvent(OpenEvent)
        else -> ReauthenticateEffect((viewModel.state.value as PreState).reauthenticatedSuccess)
    }
}
