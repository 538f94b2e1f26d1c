/*
 * Tests AuthViewModel's account creation against Firebase Auth. When the user is anonymous,
 * signing up keeps the same user ID, makes the account non-anonymous, and names the user after the
 * part of the address before "@". An address that already has an account gives ErrorEffect with a
 * message, and the current user stays anonymous.
 */
package app.screens

import androidx.lifecycle.SavedStateHandle
import auth.model.CreateAccountClicked
import auth.model.ErrorEffect
import auth.model.SignUpCompletedEffect
import com.google.firebase.auth.FirebaseAuth
import com.quarefen.magicapp.AppTestRunner
import com.quarefen.magicapp.TestGraph.awaitMain
import com.quarefen.magicapp.TestGraph.graph
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.tasks.await
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AppTestRunner::class)
class AuthViewModelTest {
    private val auth = FirebaseAuth.getInstance()

    private fun viewModel() = AuthViewModel(
        graph.authRepository.get(), graph.signInClient.get(), graph.userRepository.get(),
        graph.videoGenerateRepository.get(), graph.preferencesRepository.get(), SavedStateHandle())

    /**
     * Sends one event and returns the first effect collected on the main thread. The cast throws
     * if the event is not an AuthIntent.
     */
    private fun AuthViewModel.next(event: Any): Any? {
        onEvent(event as auth.model.AuthIntent)
        return awaitMain { effect.first() }
    }

    @Test
    fun signingUpKeepsTheAnonymousAccountAndNamesItAfterTheAddress() {
        val anonymous = awaitMain { auth.signInAnonymously().await() }.user!!
        assertEquals(SignUpCompletedEffect, viewModel().next(CreateAccountClicked("painter@example.com", "secret1")))
        // The user ID stays the same, so the anonymous account is upgraded, not replaced.
        assertEquals(anonymous.uid, auth.currentUser!!.uid)
        assertFalse(auth.currentUser!!.isAnonymous)
        // The stored name is the part of the address before "@", here "painter".
        assertEquals("painter", graph.userRepository.get().getUser()?.name)
    }

    @Test
    fun anAddressThatHasAnAccountIsRefusedAndTheUserStaysAnonymous() {
        // The order matters: creating the account signs in as that account, and the anonymous
        // sign-in that follows makes the current user anonymous again.
        awaitMain { auth.createUserWithEmailAndPassword("taken@example.com", "secret1").await() }
        awaitMain { auth.signInAnonymously().await() }
        val effect = viewModel().next(CreateAccountClicked("taken@example.com", "secret2"))
        assertTrue(effect is ErrorEffect && effect.error.isNotEmpty())
        assertTrue(auth.currentUser!!.isAnonymous)
    }
}
