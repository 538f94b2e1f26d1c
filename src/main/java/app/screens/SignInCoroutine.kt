/*
 * Signs in or reauthenticates with the given label and email, depending on the view model's
 * isReauthenticate flag. State reducer 5 runs first, and 7 runs last on every path that returns
 * normally. In between, the repository result decides the follow-up.
 */
package app.screens

import app.auth.AuthEffectFactory
import app.auth.AuthStateReducer
import app.auth.ResultEffectFactory
import app.auth.ResultStateReducer
import com.quarefen.magicapp.data.User
import kotlinx.coroutines.CoroutineScope
import app.result.EmptyResult
import app.result.ErrorResult
import app.result.Success

internal class SignInCoroutine(
    private val viewModel: AuthViewModel,
    private val label: String,
    private val email: String
) : suspend (CoroutineScope) -> Unit {
    
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.setState(AuthStateReducer(5))
        if (!viewModel.isReauthenticate) {
            when (val result = viewModel.authRepository.signInWithEmail(label, email)) {
                EmptyResult -> Unit
                is Success -> {
                    // A successful sign-in only saves the user's name and URI, and no effect is
                    // sent here.
                    viewModel.saveUser((result.value as User).name, (result.value as User).userUri)
                }
                is ErrorResult -> {
                    viewModel.setState(ResultStateReducer(result, 2))
                    viewModel.sendEffect(ResultEffectFactory(result, 2))
                }
            }
        } else {
            when (val result = viewModel.authRepository.reauthenticateWithEmail(label, email)) {
                EmptyResult -> Unit
                is Success -> {
                    // A successful reauthentication applies state 6 and sends effect 8 instead of
                    // saving a user.
                    viewModel.setState(AuthStateReducer(6))
                    viewModel.sendEffect(AuthEffectFactory(8))
                }
                is ErrorResult -> {
                    // Errors use code 1 when reauthenticating and code 2 for a normal sign-in, in
                    // both the reducer and the effect.
                    viewModel.setState(ResultStateReducer(result, 1))
                    viewModel.sendEffect(ResultEffectFactory(result, 1))
                }
            }
        }
        viewModel.setState(AuthStateReducer(7))
    }
}
