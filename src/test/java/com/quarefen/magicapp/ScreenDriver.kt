package com.quarefen.magicapp

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController
import app.theme.ThemedSurface
import app.ui6.StringResources
import java.util.concurrent.TimeUnit
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowLooper

/**
 * Drives a composed screen as a user would: the semantics tree read from the compose roots of every
 * window (the activity's and its dialogs'), a control found by its text or content description
 * and tapped by its click action. Frames come only as the clock goes on (the choreographer is paused), so animations cannot hold a wait.
 */
class ScreenDriver<T : Activity>(private val controller: ActivityController<T>) : AutoCloseable {
    val activity: T get() = controller.get()

    companion object {
        /** [type] started with [intent] (by default the plain one) and driven to resumed. */
        fun <T : Activity> start(type: Class<T>, intent: Intent = Intent(TestGraph.context, type)): ScreenDriver<T> {
            ShadowChoreographer.setPaused(true)
            return ScreenDriver(Robolectric.buildActivity(type, intent).setup())
        }
    }

    /**
     * Destroys the activity and lets the last frame come: Compose's frame dispatcher outlives the
     * test, and a frame it still waits for when the test ends never comes, so later tests in the
     * same JVM would never recompose.
     */
    override fun close() {
        controller.pause().stop().destroy()
        // Runs the main looper until nothing is queued, delayed tasks included (bounded).
        val looper = org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper())
        repeat(100) {
            if (looper.isIdle && looper.nextScheduledTaskTime.isZero) return
            idle(100)
        }
    }

    /**
     * Lets the main looper and the clock run for [millis], in small steps, with real time for background work;
     * Compose's layout, which a device runs in its draw pass, runs after each step.
     */
    @OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)
    fun idle(millis: Long = 500) {
        repeat((millis / 50).toInt().coerceAtLeast(1)) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS)
            windows().flatMap { roots(it) }.forEach { it.measureAndLayoutForTest() }
            Thread.sleep(10)
        }
    }

    /** Every window's root view, in the order they were added: the activity's, then its dialogs'. */
    private fun windows(): List<View> {
        val global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null)
        val views = global.javaClass.getDeclaredField("mViews").apply { isAccessible = true }
        @Suppress("UNCHECKED_CAST")
        return ArrayList(views.get(global) as List<View>)
    }

    private fun roots(view: View): List<RootForTest> = when (view) {
        is RootForTest -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { roots(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** Idles until [done] holds, or for at most [millis]; whether it holds. */
    fun waitFor(millis: Long = 10_000, done: () -> Boolean): Boolean {
        val deadline = System.currentTimeMillis() + millis
        while (!done() && System.currentTimeMillis() < deadline) idle(100)
        return done()
    }

    private fun SemanticsNode.all(): List<SemanticsNode> = listOf(this) + children.flatMap { it.all() }

    /** The nodes now shown, merged as a user's tap sees them. */
    fun nodes(): List<SemanticsNode> = windows().flatMap { roots(it) }.flatMap { it.semanticsOwner.rootSemanticsNode.all() }

    private fun SemanticsNode.says(label: String): Boolean =
        config.getOrNull(SemanticsProperties.Text)?.any { it.text == label } == true ||
            config.getOrNull(SemanticsProperties.ContentDescription)?.contains(label) == true ||
            config.getOrNull(SemanticsProperties.EditableText)?.text == label

    /** The node that shows [label] (and passes [also]), waiting up to [millis] for it. */
    fun find(label: String, millis: Long = 20_000, also: (SemanticsNode) -> Boolean = { true }): SemanticsNode? {
        val deadline = System.currentTimeMillis() + millis
        do {
            nodes().firstOrNull { it.says(label) && also(it) }?.let { return it }
            idle(200)
        } while (System.currentTimeMillis() < deadline)
        return null
    }

    /** [node] if it takes a click, else its nearest parent that does. */
    private fun clickable(node: SemanticsNode): SemanticsNode? =
        generateSequence(node) { it.parent }.firstOrNull { SemanticsActions.OnClick in it.config }

    /** Taps the control that shows [label] (its own click action, or the nearest clickable parent's). */
    fun tap(label: String) = tap(find(label) { clickable(it)?.boundsInWindow?.isEmpty == false } ?: throw AssertionError("'$label' is not shown to tap; shown: " +
        nodes().flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { text -> text.text } }))

    /** Taps [shown] (its own click action, or the nearest clickable parent's), which must show on screen. */
    fun tap(shown: SemanticsNode) {
        val target = clickable(shown) ?: throw AssertionError("$shown cannot be tapped")
        if (target.boundsInWindow.isEmpty) throw AssertionError("${shown.config} has no room on screen to be tapped")
        target.config[SemanticsActions.OnClick].action!!()
        idle()
    }

    /**
     * Shows the program's main graph in its theme, as MainActivity's content does, left at its first
     * frame (before its own effects navigate anywhere) and navigated to [route]; its controller.
     */
    fun mainGraphAt(route: String): NavHostController {
        lateinit var nav: NavHostController
        (activity as ComponentActivity).setContent { ThemedSurface { nav = rememberNavController(); StringResources.HomeScreen(nav) } }
        idle(100)
        nav.navigate(route)
        return nav
    }

    /** Types [text] into the first field shown that takes text. */
    fun type(text: String) {
        val field = nodes().first { SemanticsActions.SetText in it.config }
        field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
        idle()
    }
}
