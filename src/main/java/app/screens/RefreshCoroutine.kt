/*
 * Runs one-tap sign-in through the repository, with state reducer 8 before the call and 9 after
 * it. On success or error it applies the matching result reducer and sends the matching effect,
 * code 3 for success and 4 for error.
 */
package app.screens

import app.auth.AuthStateReducer
import app.auth.ResultEffectFactory
import app.auth.ResultStateReducer
import kotlinx.coroutines.CoroutineScope
import app.result.EmptyResult
import app.result.ErrorResult
import app.result.Success

internal class RefreshCoroutine(
    private val viewModel: AuthViewModel
) : suspend (CoroutineScope) -> Unit {
    
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.setState(AuthStateReducer(8))
        when (val result = viewModel.authRepository.beginOneTapSignIn()) {
            // An empty result changes nothing between the two surrounding state updates.
            EmptyResult -> Unit
            is Success -> {
                viewModel.setState(ResultStateReducer(result, 3))
                viewModel.sendEffect(ResultEffectFactory(result, 3))
            }
            is ErrorResult -> {
                viewModel.setState(ResultStateReducer(result, 4))
                viewModel.sendEffect(ResultEffectFactory(result, 4))
            }
        }
        viewModel.setState(AuthStateReducer(9))
    }
}
