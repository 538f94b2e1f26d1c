package forgotpasswordactions

import forgotpasswordcontract.ForgotPasswordEvent
import forgotpasswordcontract.ForgotPasswordState

/**
 * State changes of the forgot password screen, each one a reducer of its state.
 */
sealed class ForgotPasswordStateUpdate : (ForgotPasswordState) -> ForgotPasswordState {
    /** Clears the error shown. */
    class OnDismissError(val event: ForgotPasswordEvent.OnDismissError) : ForgotPasswordStateUpdate() {
        override fun invoke(state: ForgotPasswordState): ForgotPasswordState = state.copy(error = null)
    }
}
