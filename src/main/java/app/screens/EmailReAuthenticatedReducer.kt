package app.screens

import auth.model.PreState

/**
 * Marks the reauthentication as done, so leaving the screen reports it.
 */
internal class EmailReAuthenticatedReducer : (PreState) -> PreState {
    override fun invoke(state: PreState): PreState = state.copy(reauthenticatedSuccess = true)
}
