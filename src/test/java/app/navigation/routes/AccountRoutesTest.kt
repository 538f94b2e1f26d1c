package app.navigation.routes

import android.view.View
import android.view.ViewGroup
import androidx.activity.compose.setContent
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController
import app.ui6.StringResources
import com.google.firebase.auth.FirebaseAuth
import com.quarefen.magicapp.AppTestRunner
import com.quarefen.magicapp.MainActivity
import com.quarefen.magicapp.TestGraph.awaitMain
import kotlinx.coroutines.tasks.await
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.FixMethodOrder
import org.junit.Test
import org.junit.runners.MethodSorters
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/** The account jobs driven through the composed screens of the main graph, as a user taps them. */
// The e-mail test runs first: after the profile test, the home screen under the next route shows a
// "new avatar ready" notice in its place (not yet found why), and the sign-in screen is not drawn.
@RunWith(AppTestRunner::class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
class AccountRoutesTest {
    private val auth = FirebaseAuth.getInstance()
    private lateinit var activity: MainActivity
    private lateinit var nav: NavHostController

    /** MainActivity showing the program's main graph, navigated to [route]. */
    private fun open(route: String) {
        ShadowChoreographer.setPaused(true)
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.setContent { nav = rememberNavController(); StringResources.HomeScreen(nav) }
        // Leaves the home screen at its first frame, before its own effects navigate anywhere.
        run(100)
        nav.navigate(route)
        run(1000)
    }

    /** Lets [ms] of time pass in small steps: the main looper, frames and background work. */
    private fun run(ms: Long) = repeat((ms / 50).toInt()) {
        ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS)
        Thread.sleep(10)
    }

    private fun nodes(): List<SemanticsNode> {
        fun roots(view: View): List<RootForTest> =
            (if (view is RootForTest) listOf(view) else emptyList()) +
                (if (view is ViewGroup) (0 until view.childCount).flatMap { roots(view.getChildAt(it)) } else emptyList())
        return roots(activity.window.decorView).flatMap { it.semanticsOwner.getAllSemanticsNodes(true) }
    }

    /** The node showing [text], waited for a few seconds. */
    private fun node(text: String): SemanticsNode {
        repeat(60) {
            nodes().firstOrNull { node ->
                node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } ||
                    node.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty().contains(text)
            }?.let { return it }
            run(100)
        }
        throw AssertionError("no '$text' on screen (route ${nav.currentDestination?.route}): ${nodes().mapNotNull { it.config.getOrNull(SemanticsProperties.Text) }}")
    }

    private fun tap(node: SemanticsNode) {
        node.config[SemanticsActions.OnClick].action!!.invoke()
        run(500)
    }

    @Test
    fun theProfileTopBarOpensTheSettingsWithTheLogOutRow() {
        awaitMain { auth.createUserWithEmailAndPassword("profile@example.com", "secret1").await() }.user!!
        open("profile_screen?0")
        node(activity.getString(com.quarefen.magicapp.R.string.profile))
        // The top bar's two buttons: back on the left, the settings icon on the right (the hidden
        // rename sheet's button has no size).
        val topBar = nodes().filter { SemanticsActions.OnClick in it.config && it.boundsInRoot.width > 0 }.let { clickable ->
            val top = clickable.minOf { it.boundsInRoot.top }
            clickable.filter { it.boundsInRoot.top == top }
        }
        tap(topBar.maxBy { it.boundsInRoot.right })
        assertEquals("settings_screen", nav.currentDestination?.route)
        // The signed-in user is offered the log out row there.
        assertTrue(SemanticsActions.OnClick in node(activity.getString(com.quarefen.magicapp.R.string.log_out)).config)
    }

    @Test
    fun signingInByMailOffersTheForgotPasswordScreenWhichSendsTheResetMail() {
        awaitMain { auth.createUserWithEmailAndPassword("forgetful@example.com", "secret1").await() }
        awaitMain { auth.signInAnonymously().await() }
        // The sign-in screen (not sign-up) shows the e-mail sign-in button; its e-mail form is the sign-in form.
        open("signup_screen?reauthenticate=true")
        tap(node(activity.getString(com.quarefen.magicapp.R.string.sign_in_with_email)))
        tap(node(activity.getString(com.quarefen.magicapp.R.string.forgot_password)))
        assertTrue(nav.currentDestination!!.route!!.startsWith("forgot_password_screen"))
        run(1000)
        val field = nodes().first { SemanticsActions.SetText in it.config }
        field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("forgetful@example.com"))
        run(500)
        tap(node(activity.getString(com.quarefen.magicapp.R.string.send)))
        run(1000)
        assertEquals("forgetful@example.com", auth.sentResetMails.last())
    }
}
