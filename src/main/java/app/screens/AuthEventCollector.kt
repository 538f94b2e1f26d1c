package app.screens

import android.content.Context
import android.widget.Toast
import androidx.activity.result.IntentSenderRequest
import auth.model.AuthEffect
import auth.model.ErrorEffect
import auth.model.ForgotPasswordEffect
import auth.model.LoadingToggleEffect
import auth.model.LoadingToggleEffect2
import auth.model.NoOpEffect
import auth.model.PrivacyEffect
import auth.model.ReauthenticateEffect
import auth.model.SignInWithGoogleEffect
import auth.model.SignUpCompletedEffect
import auth.model.TermsOfUsEffect
import app.paywall4.b
import app.paywall4.e
import app.paywall4.l
import app.paywall4.p
import app.paywall4.r
import g.b
import g.h_2
import v0.u0_2
import androidx.navigation.NavHostController

/**
 * Processes a [AuthEffect] to perform side-effects such as navigation, launching the
 * Google sign-in intent, showing Toasts, or updating a UI flag.
 *
 * @param event The effect to process.
 * @param navController Handles navigation events.
 * @param launcher Launches the Google sign-in intent.
 * @param context The [Context] used to show Toasts.
 * @param isLoading A flag state that some effects set or toggle.
 */
suspend fun authEventCollector(
    event: AuthEffect,
    navController: NavHostController,
    launcher: h_2,
    context: Context,
    isLoading: androidx.compose.runtime.MutableState<Boolean>
) {
    when (event) {
        is ReauthenticateEffect -> {
            // The flag is only raised when it is not already set and reauthentication has not
            // succeeded; otherwise the outcome goes to the previous entry under "reauthenticate"
            // and the stack pops.
            if (!isLoading.value && !event.reauthenticated) {
                isLoading.value = true
            } else {
                // When there is no previous entry, the result write is skipped but navigation
                // still pops.
                navController.l()?.b()?.e(event.reauthenticated, "reauthenticate")
                navController.r()
            }
        }

        // Simple toggles of the flag
        is LoadingToggleEffect -> isLoading.value = !isLoading.value
        is LoadingToggleEffect2 -> isLoading.value = !isLoading.value

        is SignInWithGoogleEffect -> {
            // Launches the Google Sign-In UI using the provided launcher
            val intentSender = event.googleSignIn.pendingIntent.intentSender
            // The pending intent from the effect is wrapped so the launcher can start the Google
            // sign-in UI; its result comes back through the launcher's callback.
            val request = IntentSenderRequest.Builder(intentSender).build()
            launcher.b(request)
        }

        is NoOpEffect -> {} // Explicit no-op

        is SignUpCompletedEffect -> {
            // Passes the sign-up results to the previous entry, then pops back
            navController.l()?.b()?.apply {
                // Both results are written before the pop, so the previous screen can read them
                // once it resumes.
                this@apply.e("signUp", "signUpKey")
                this@apply.e("update", "updateKey")
            }
            navController.r()
        }


        // Toast Errors
        is ErrorEffect -> {

            Toast.makeText(context, event.error, Toast.LENGTH_LONG).show()

        }

        // Navigation to screens and web views
        is ForgotPasswordEffect -> navController.p("forgot_password_screen")
        is PrivacyEffect -> navController.p("webview_screen/url=${event.url}")
        is TermsOfUsEffect -> navController.p("webview_screen/url=${event.url}")
    }
}
