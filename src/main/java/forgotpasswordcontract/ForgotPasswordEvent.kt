package forgotpasswordcontract

import base.UiEvent

/**
 * Events of the forgot password screen.
 */
sealed class ForgotPasswordEvent : UiEvent {
    /** The e-mail field changed; carries its whole text. */
    data class OnEmailChanged(val email: String) : ForgotPasswordEvent()

    /** Send clicked with the e-mail as typed. */
    data class OnSendClick(val email: String) : ForgotPasswordEvent()

    data object OnLoginClick : ForgotPasswordEvent()

    data object OnSignUpClick : ForgotPasswordEvent()

    data object OnBackClick : ForgotPasswordEvent()

    data object OnCloseClick : ForgotPasswordEvent()

    /** The error shown was dismissed. */
    data object OnDismissError : ForgotPasswordEvent()
}
