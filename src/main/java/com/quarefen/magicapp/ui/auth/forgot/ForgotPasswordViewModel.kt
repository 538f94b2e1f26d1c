/*
 * Turns forgot-password screen events into one-off actions for the UI, and only error dismissal
 * changes state through setState. Pressing send starts the password-reset request in
 * viewModelScope and at once emits SendStarted; the outcome of the request is not read here.
 */
package com.quarefen.magicapp.ui.auth.forgot

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import base.BaseViewModel
import forgotpasswordactions.ForgotPasswordAction
import forgotpasswordactions.ForgotPasswordStateUpdate
import forgotpasswordcontract.ForgotPasswordEvent
import forgotpasswordcontract.ForgotPasswordState
import kotlinx.coroutines.launch
import repository.AuthRepository

class ForgotPasswordViewModel(
    private val repository: AuthRepository,
    state: SavedStateHandle,
) : BaseViewModel<ForgotPasswordEvent, ForgotPasswordState, ForgotPasswordAction>() {

    override fun initialState(): ForgotPasswordState = ForgotPasswordState()

    override fun onEvent(event: ForgotPasswordEvent) {
        // Navigation and email edits go out as effects for the screen to handle, and nothing here
        // keeps the typed email.
        when (event) {
            is ForgotPasswordEvent.OnEmailChanged ->
                sendEffect(ForgotPasswordAction.EmailChanged(event))

            is ForgotPasswordEvent.OnSendClick -> {
                viewModelScope.launch { sendPasswordReset(event.email) }
                // Emitted right after launching, without waiting for the reset call to finish.
                sendEffect(ForgotPasswordAction.SendStarted)
            }

            is ForgotPasswordEvent.OnLoginClick ->
                sendEffect(ForgotPasswordAction.NavigateLogin)

            is ForgotPasswordEvent.OnSignUpClick ->
                sendEffect(ForgotPasswordAction.NavigateSignUp)

            is ForgotPasswordEvent.OnBackClick ->
                sendEffect(ForgotPasswordAction.NavigateBack)

            is ForgotPasswordEvent.OnCloseClick ->
                sendEffect(ForgotPasswordAction.NavigateClose)

            is ForgotPasswordEvent.OnDismissError ->
                setState(ForgotPasswordStateUpdate.OnDismissError(event))
        }
    }

    private suspend fun sendPasswordReset(email: String) {
        repository.sendPasswordReset(email.trim())
    }
}
