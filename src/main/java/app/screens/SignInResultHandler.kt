/*
 * Dispatches on kind to handle one callback value for the auth view model: a Google sign-in
 * activity result, a PreState to refresh, or an AuthIntent to forward.
 */
package app.screens

import android.app.Activity
import androidx.activity.result.ActivityResult
import auth.model.AuthIntent
import auth.model.PreState
import com.google.android.gms.auth.api.identity.SignInCredential

class SignInResultHandler(private val viewModel: AuthViewModel,private val kind: Int) : Function1<Any?, Any> {
    override fun invoke(value: Any?):Any =  when (kind) {
        0 -> {
            val result = value  as ActivityResult

            // Any other result code, such as a cancelled sign-in, skips the credential step and
            // returns Unit.
            if (result.resultCode == Activity.RESULT_OK) {
                try {
                    // If reading the credential throws, the coroutine call below is skipped.
                    val googleCredential: SignInCredential = viewModel.oneTapClient.getSignInCredentialFromIntent(result.data)

                    viewModel.googleSignInCoroutine(googleCredential)
                } catch (e: Exception) {
                    // An unreadable sign-in result is ignored.
                }
            }
            Unit
        }

        // Kind 1 rebuilds the state: the error is cleared, and isAnonymous becomes false when
        // there is no signed-in user.
        1 -> {
            (value as PreState).copy(error = null,
                isAnonymous = viewModel.repository.firebaseAuth.currentUser?.isAnonymous ?: false,
                reauthenticate = viewModel.isReauthenticate,
                hasAccount = viewModel.isSignIn
            )
        }

        // Kinds 2, 3, 4 and every other value forward the intent, and invoke returns whatever
        // onEvent returns.
        2 -> viewModel.onEvent(value as AuthIntent)
        3 -> viewModel.onEvent(value as AuthIntent)
        4 -> viewModel.onEvent(value as AuthIntent)
        else -> viewModel.onEvent(value as AuthIntent)

    }
}
