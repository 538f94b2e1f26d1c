/*
 * Handles a Google One Tap credential as an extension of AuthViewModel, using its repository,
 * isReauthenticate flag, updateUser and the reduce/setEffect pipeline. In normal mode, a
 * successful link or sign-in passes the account name and URI to updateUser, and a failed sign-in
 * shows the deleted-user error dialog. In reauthentication mode, success marks the email as
 * reauthenticated and emits ReauthenticateEffect(true). The loading flag surrounds the whole flow.
 */
package app.screens

import androidx.lifecycle.viewModelScope
import app.result.EmptyResult
import app.result.ErrorResult
import app.result.Success
import auth.model.ReauthenticateEffect
import com.google.android.gms.auth.api.identity.SignInCredential
import kotlinx.coroutines.launch

internal fun AuthViewModel.googleSignInCoroutine(googleCredential: SignInCredential) {
    viewModelScope.launch {
        reduce(IsLoadingReducer(true))
        if (isReauthenticate.not()) {
            // link the Google account first, sign in with it when linking fails
            repository.linkGoogleCredential(googleCredential.googleIdToken, null).let { linkResult ->
                when (linkResult) {
                    // An empty link result ends the flow without a sign-in attempt or any effect.
                    EmptyResult -> {
                    }

                    is Success -> {
                        updateUser(linkResult.value!!.name, linkResult.value.userURI)
                    }

                    is ErrorResult -> {
                        // The same credential is reused, so a failed link still gets a sign-in
                        // attempt.
                        repository.signInWithGoogle(googleCredential).let { result ->
                            when (result) {
                                EmptyResult -> {}

                                is Success -> {
                                    updateUser(result.value!!.name, result.value.userURI)
                                }

                                is ErrorResult -> {
                                    // Only the sign-in error reaches the user; the earlier link
                                    // error is not shown.
                                    setEffect { ErrorEffectFactory(result, DialogError.DELETED_USER) }
                                }
                            }
                        }
                    }
                }
            }
        } else {
            // A null result skips the when, so nothing is emitted and only loading is reset.
            repository.reauthenticateWithGoogle(googleCredential)?.let {
                when (it) {
                    EmptyResult -> {}
                    is ErrorResult -> {
                        setEffect { ErrorEffectFactory(it, DialogError.DELETED_USER) }
                    }
                    is Success -> {
                        reduce(EmailReAuthenticatedReducer())
                        // After reauthenticating, the screen pops and reports the success.
                        setEffect { ReauthenticateEffect(true) }
                    }
                }
            }
        }
        // Runs after either branch, so loading clears for every outcome.
        reduce(IsLoadingReducer(false))
    }
}
