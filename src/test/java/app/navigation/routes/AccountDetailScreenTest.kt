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
import com.quarefen.magicapp.WindowNodes
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer

/** signup_screen as the graph builds it: its Google button, through the account choice, to a Google account. */
@RunWith(AppTestRunner::class)
class AccountDetailScreenTest {
    private val auth = FirebaseAuth.getInstance()

    private fun waitFor(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < deadline) WindowNodes.idle(100)
    }

    @Test
    fun signingInWithGoogleEndsSignedInWithTheChosenAccount() {
        ShadowChoreographer.setPaused(true)
        auth.signOut()
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val viewModel = viewModel(AuthViewModel::class.java)
        activity.setContent { DetailScreens.AccountDetailScreen(rememberNavController(), viewModel) }
        WindowNodes.tap(context.getString(R.string.sign_in_with_google))
        waitFor { shadowOf(activity).lastIntentSenderRequest != null }
        val choice = shadowOf(activity).lastIntentSenderRequest
        shadowOf(activity).callOnActivityResult(choice.requestCode, Activity.RESULT_OK, SignInClient.accountChosen("sketcher@example.com"))
        waitFor { auth.currentUser != null && !viewModel.currentState.isLoading }
        assertEquals("sketcher@example.com", auth.currentUser?.email)
        assertFalse(auth.currentUser!!.isAnonymous)
    }
}
