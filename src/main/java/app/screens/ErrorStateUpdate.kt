package app.screens

import app.result.ErrorResult
import auth.model.PreState

/**
 * Puts the failure's message into the sign-up state.
 */
internal class ErrorStateUpdate(private val result: ErrorResult) : (PreState) -> PreState {
    override fun invoke(state: PreState): PreState = state.copy(error = result.message)
}
