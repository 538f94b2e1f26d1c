package forgotpasswordactions

import base.UiEffect
import forgotpasswordcontract.ForgotPasswordEvent

/**
 * One-shot effects the forgot password view model sends to its screen.
 */
sealed class ForgotPasswordAction : UiEffect {
    /** Hands the changed e-mail back to the screen's field. */
    data class EmailChanged(val event: ForgotPasswordEvent.OnEmailChanged) : ForgotPasswordAction()

    /** The reset e-mail request has been started. */
    data object SendStarted : ForgotPasswordAction()

    data object NavigateLogin : ForgotPasswordAction()

    data object NavigateSignUp : ForgotPasswordAction()

    data object NavigateBack : ForgotPasswordAction()

    data object NavigateClose : ForgotPasswordAction()
}
