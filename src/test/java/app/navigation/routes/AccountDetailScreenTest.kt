/*
 * Composes DetailScreens.AccountDetailScreen in a bare ComponentActivity with an AuthViewModel and
 * signs in through its Google button. After the tap, the test waits for an intent sender request
 * for the account choice. It answers that request with RESULT_OK and a chosen account, then waits
 * until Firebase has a current user and the view model is no longer loading. Finally it checks
 * that the user carries the chosen address and is not anonymous.
 */
package app.navigation.routes

import android.app.Activity
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.navigation.compose.rememberNavController
import app.screens.AuthViewModel
import com.google.android.gms.auth.api.identity.SignInClient
import com.google.firebase.auth.FirebaseAuth
import com.quarefen.magicapp.AppTestRunner
import com.quarefen.magicapp.R
import com.quarefen.magicapp.TestGraph.context
import com.quarefen.magicapp.TestGraph.viewModel
import com.quarefen.magicapp.ScreenDriver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/** signup_screen as the graph builds it: its Google button, through the account choice, to a Google account. */
@RunWith(AppTestRunner::class)
class AccountDetailScreenTest {
    private val auth = FirebaseAuth.getInstance()

    @Test
    fun signingInWithGoogleEndsSignedInWithTheChosenAccount() {
        // Signing out first means the current-user checks below reflect this sign-in rather than a
        // user left by an earlier test.
        auth.signOut()
        val viewModel = viewModel(AuthViewModel::class.java)
        ScreenDriver.start(ComponentActivity::class.java).use { screen ->
            val activity = screen.activity
            activity.setContent { DetailScreens.AccountDetailScreen(rememberNavController(), viewModel) }
            screen.tap(context.getString(R.string.sign_in_with_google))
            screen.waitFor { shadowOf(activity).lastIntentSenderRequest != null }
            val choice = shadowOf(activity).lastIntentSenderRequest
            // The request code is taken from the recorded request so the result reaches the
            // launcher that asked.
            shadowOf(activity).callOnActivityResult(choice.requestCode, Activity.RESULT_OK, SignInClient.accountChosen("sketcher@example.com"))
            // The wait ends only when both a user exists and isLoading has turned false.
            screen.waitFor { auth.currentUser != null && !viewModel.currentState.isLoading }
        }
        assertEquals("sketcher@example.com", auth.currentUser?.email)
        assertFalse(auth.currentUser!!.isAnonymous)
    }
}
