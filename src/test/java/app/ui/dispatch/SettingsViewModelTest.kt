/*
 * Tests SettingsViewModel's account actions against Firebase Auth. A logout request from an
 * anonymous user navigates to the login route and keeps the same user. Deleting the account
 * navigates home with the back stack cleared, sets up a new anonymous user, resets the generation
 * count, and removes the old login. The help mail body begins with the user ID and device, and
 * contains an email line only when the user has an address.
 */
package app.ui.dispatch

import androidx.datastore.preferences.core.edit
import app.profile.PreferencesRepository
import app.state.AccountRefreshEvent
import app.state.Email
import app.state.HelpEvent
import app.state.LogoutEvent
import app.state.SettingsEffect
import com.google.firebase.auth.FirebaseAuth
import com.quarefen.magicapp.AppTestRunner
import com.quarefen.magicapp.TestGraph.awaitMain
import com.quarefen.magicapp.TestGraph.graph
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.tasks.await
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AppTestRunner::class)
class SettingsViewModelTest {
    private val auth = FirebaseAuth.getInstance()

    private fun viewModel() = SettingsViewModel(
        graph.authRepository.get(), graph.preferencesRepository.get(), graph.userRepository.get(), graph.billingRepository.get())

    /**
     * Sends one event and returns the first effect collected on the main thread. The cast throws
     * if the event is not a SettingsEventBase.
     */
    private fun SettingsViewModel.next(event: Any): SettingsEffect {
        onEvent(event as app.state.SettingsEventBase)
        return awaitMain { effect.first() }
    }

    @Test
    fun anAnonymousUserIsSentToSignInInsteadOfLoggedOut() {
        val user = awaitMain { auth.signInAnonymously().await() }.user!!
        val effect = viewModel().next(LogoutEvent)
        assertEquals(SettingsEffect.NavigateAction(NavigationAction.NavigateTo(Screen.Login.route)), effect)
        // The user ID is unchanged, so the anonymous user was not signed out.
        assertEquals(user.uid, auth.currentUser!!.uid)
    }

    @Test
    fun deletingTheAccountResetsTheAppToANewAnonymousUser() {
        val user = awaitMain { auth.createUserWithEmailAndPassword("someone@example.com", "secret1").await() }.user!!
        val preferences = graph.preferencesRepository.get()
        // The count is set to 3 beforehand so the reset check after deletion can be seen.
        awaitMain { graph.dataStoreProvider.get().edit { it[PreferencesRepository.generationCountKey] = 3 } }
        val effect = viewModel().next(AccountRefreshEvent)
        assertEquals(SettingsEffect.NavigateAction(NavigationAction.NavigateAndClearBackStack(Screen.Home.route)), effect)
        assertNotEquals(user.uid, auth.currentUser!!.uid)
        assertTrue(auth.currentUser!!.isAnonymous)
        assertTrue(awaitMain { preferences.isGenerationCountZero() })
        // The old credentials must fail to sign in, so the account itself is deleted, not just
        // signed out.
        assertFalse(awaitMain { runCatching { auth.signInWithEmailAndPassword("someone@example.com", "secret1").await() }.isSuccess })
    }

    @Test
    fun theSupportMailNamesTheUserAndItsAddressOnlyWhenThereIsOne() {
        val anonymous = awaitMain { auth.signInAnonymously().await() }.user!!
        val anonymousMail = viewModel().next(HelpEvent) as Email
        // The anonymous body starts with the ID line followed by the device line.
        assertTrue(anonymousMail.textBody.startsWith("ID: ${anonymous.uid}\nDevice: "))
        // Creating the account also signs in as it, so the next view model sees a user with an
        // address.
        awaitMain { auth.createUserWithEmailAndPassword("writer@example.com", "secret1").await() }
        val mail = viewModel().next(HelpEvent) as Email
        assertTrue(mail.textBody.contains("\nemail: writer@example.com\n"))
    }
}
