package app.auth

import app.result.ApiResult
import app.result.ErrorResult
import app.result.Success
import auth.model.ErrorEffect
import auth.model.PreState
import auth.model.ReauthenticateEffect
import auth.model.SignInWithGoogleEffect
import com.google.android.gms.auth.api.identity.BeginSignInResult

/**
 * Sign-in state updates by kind: 5 and 8 start loading, 7 and 9 end it, 6 marks the
 * reauthentication as done.
 */
internal class AuthStateReducer(private val kind: Int) : (PreState) -> PreState {
    override fun invoke(state: PreState): PreState = when (kind) {
        5, 8 -> state.copy(isLoading = true)
        6 -> state.copy(reauthenticatedSuccess = true)
        else -> state.copy(isLoading = false)
    }
}

/**
 * Kind 3 keeps the one-tap result; the other kinds put the failure's message into the state.
 */
internal class ResultStateReducer(private val result: ApiResult<*>, private val kind: Int) : (PreState) -> PreState {
    override fun invoke(state: PreState): PreState = when (kind) {
        3 -> state.copy(googleSignIn = (result as Success<*>).value as BeginSignInResult)
        else -> state.copy(error = (result as ErrorResult).message)
    }
}

/**
 * Kind 3 starts the Google intent of the one-tap result; the other kinds show the failure.
 */
internal class ResultEffectFactory(private val result: ApiResult<*>, private val kind: Int) : () -> Any {
    override fun invoke(): Any = when (kind) {
        3 -> SignInWithGoogleEffect((result as Success<*>).value as BeginSignInResult)
        else -> ErrorEffect((result as ErrorResult).message.orEmpty())
    }
}

/** Kind 8 reports a finished reauthentication; it is the only kind sent. */
internal class AuthEffectFactory(private val kind: Int) : () -> Any {
    override fun invoke(): Any = ReauthenticateEffect(true)
}
