package app.navigation.routes

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.provider.Settings
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.navigation.NavHostController
import com.google.firebase.auth.FirebaseAuth
import com.quarefen.magicapp.AppTestRunner
import com.quarefen.magicapp.MainActivity
import com.quarefen.magicapp.R
import com.quarefen.magicapp.ScreenDriver
import com.quarefen.magicapp.TestGraph.awaitMain
import com.quarefen.magicapp.TestGraph.graph
import com.quarefen.magicapp.TestGraph.remoteConfigValues
import com.quarefen.magicapp.data.firebasedb.Style
import kotlinx.coroutines.tasks.await
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/** The account jobs driven through the composed screens of the main graph, as a user taps them. */
@RunWith(AppTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AccountRoutesTest {
    private val auth = FirebaseAuth.getInstance()
    private lateinit var nav: NavHostController

    /** MainActivity showing the program's main graph in its theme, navigated to [route]. */
    private fun open(route: String) = ScreenDriver.start(MainActivity::class.java).also { screen ->
        nav = screen.mainGraphAt(route)
        screen.idle(1000)
    }

    private fun ScreenDriver<*>.node(text: String) =
        find(text) ?: throw AssertionError("no '$text' on screen (route ${nav.currentDestination?.route})")

    @Test
    fun theProfileTopBarOpensTheSettingsWhoseLogOutSignsOut() {
        val user = awaitMain { auth.createUserWithEmailAndPassword("profile@example.com", "secret1").await() }.user!!
        // One work for the profile's grid to list; Remote Config as the splash fetched it shows the Artworks tab.
        awaitMain { graph.userRepository.get().generatePost("a lighthouse", Style(1, 7, "", "Knight", "a knight", null, 1f)) }
        remoteConfigValues(null)
        open("profile_screen?0").use { screen ->
            screen.node(screen.activity.getString(R.string.profile))
            // A tap on the work's card (the artworks grid's item) opens its results.
            val card = { node: SemanticsNode -> SemanticsActions.OnClick in node.config && node.parent?.config?.contains(SemanticsProperties.IndexForKey) == true }
            assertTrue(screen.waitFor { screen.nodes().any(card) })
            screen.tap(screen.nodes().first(card))
            assertTrue(screen.waitFor { nav.currentDestination?.route?.startsWith("creation_results") == true })
            nav.popBackStack()
            // The results fade out in 700 ms; until then their top bar's buttons are shown too
            screen.idle(1000)
            // The top bar's two buttons: back on the left, the settings icon on the right (the hidden
            // rename sheet's button has no size).
            val topBar = screen.nodes().filter { SemanticsActions.OnClick in it.config && it.boundsInRoot.width > 0 }.let { clickable ->
                val top = clickable.minOf { it.boundsInRoot.top }
                clickable.filter { it.boundsInRoot.top == top }
            }
            screen.tap(topBar.maxBy { it.boundsInRoot.right })
            assertEquals("settings_screen", nav.currentDestination?.route)
            screen.tap(screen.node(screen.activity.getString(R.string.log_out)))
            // Logging out leaves a new anonymous user on the home screen.
            assertTrue(screen.waitFor(10_000) { auth.currentUser?.isAnonymous == true })
            assertNotEquals(user.uid, auth.currentUser!!.uid)
            screen.waitFor { nav.currentDestination?.route == "home_screen" }
            assertEquals("home_screen", nav.currentDestination?.route)
        }
    }

    @Test
    fun anAnonymousUsersSignInRowOpensSignUpAndDeletingAnAccountAsksFirst() {
        awaitMain { auth.signInAnonymously().await() }
        open("settings_screen").use { screen ->
            screen.tap(screen.node(screen.activity.getString(R.string.sign_in)))
            assertTrue(screen.waitFor { nav.currentDestination?.route?.startsWith("signup_screen") == true })
        }
        val user = awaitMain { auth.createUserWithEmailAndPassword("leaving@example.com", "secret1").await() }.user!!
        open("settings_screen").use { screen ->
            screen.tap(screen.node(screen.activity.getString(R.string.delete_account)))
            // The dialog asks before anything is deleted; its Delete removes the account
            screen.node(screen.activity.getString(R.string.delete_account_title))
            assertEquals(user.uid, auth.currentUser!!.uid)
            screen.tap(screen.node(screen.activity.getString(R.string.delete)))
            assertTrue(screen.waitFor(10_000) { auth.currentUser?.uid != user.uid })
        }
    }

    @Test
    fun settingsFeedbackSendsItsTextByMailAndPermissionsOpensTheNotificationCard() {
        open("settings_screen").use { screen ->
            screen.tap(screen.node(screen.activity.getString(R.string.feedback)))
            assertEquals("email_screen", nav.currentDestination?.route)
            screen.type("More styles, please")
            screen.tap(screen.node(screen.activity.getString(R.string.send)))
            val chooser = shadowOf(screen.activity).nextStartedActivity
            assertEquals(Intent.ACTION_CHOOSER, chooser.action)
            val mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
            assertEquals("More styles, please", mail.getStringExtra(Intent.EXTRA_TEXT))
            screen.activity.onBackPressedDispatcher.onBackPressed()
            screen.tap(screen.node(screen.activity.getString(R.string.permissions)))
            assertEquals("settings_permission_screen", nav.currentDestination?.route)
            // Its title reads on the card's near-black (once the settings have faded out): drawn light
            val title = screen.node(screen.activity.getString(R.string.allow_notification_title)).boundsInWindow
            screen.idle(1000)
            val view = screen.activity.window.decorView
            val shown = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888).also { view.draw(Canvas(it)) }
            assertTrue((title.left.toInt() until title.right.toInt()).any { x ->
                (title.top.toInt() until title.bottom.toInt()).any { y -> Color.luminance(shown.getPixel(x, y)) > 0.6f }
            })
            // Enabling opens the app's system settings, where notifications are allowed, and closes the card.
            screen.tap(screen.node(screen.activity.getString(R.string.enable_push_notifications)))
            assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(screen.activity).nextStartedActivity.action)
            assertEquals("settings_screen", nav.currentDestination?.route)
        }
    }

    @Test
    fun signingInByMailOffersTheForgotPasswordScreenWhichSendsTheResetMail() {
        awaitMain { auth.createUserWithEmailAndPassword("forgetful@example.com", "secret1").await() }
        awaitMain { auth.signInAnonymously().await() }
        // The sign-in screen (not sign-up) shows the e-mail sign-in button; its e-mail form is the sign-in form.
        open("signup_screen?reauthenticate=true").use { screen ->
            screen.tap(screen.node(screen.activity.getString(R.string.sign_in_with_email)))
            screen.tap(screen.node(screen.activity.getString(R.string.forgot_password)))
            assertTrue(nav.currentDestination!!.route!!.startsWith("forgot_password_screen"))
            screen.idle(1000)
            screen.type("forgetful@example.com")
            screen.tap(screen.node(screen.activity.getString(R.string.send)))
            assertTrue(screen.waitFor { auth.sentResetMails.lastOrNull() == "forgetful@example.com" })
        }
    }
}
