package com.quarefen.magicapp

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import java.util.concurrent.TimeUnit
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowLooper

/**
 * Drives a composed screen as a user would: the semantics tree read from the activity's compose
 * roots, a control found by its text or content description and tapped by its click action. Frames
 * come only as the clock goes on (the choreographer is paused), so animations cannot hold a wait.
 */
class ScreenDriver(private val controller: ActivityController<out Activity>) : AutoCloseable {
    val activity: Activity get() = controller.get()

    companion object {
        fun <T : Activity> start(type: Class<T>): ScreenDriver {
            ShadowChoreographer.setPaused(true)
            return ScreenDriver(Robolectric.buildActivity(type).setup())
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

    /** Lets the main looper and the clock run for [millis], in small steps, with real time for background work. */
    fun idle(millis: Long = 500) {
        repeat((millis / 50).toInt().coerceAtLeast(1)) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS)
            Thread.sleep(10)
        }
    }

    private fun roots(view: View): List<RootForTest> = when (view) {
        is RootForTest -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { roots(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun SemanticsNode.all(): List<SemanticsNode> = listOf(this) + children.flatMap { it.all() }

    /** The nodes now shown, merged as a user's tap sees them. */
    fun nodes(): List<SemanticsNode> = roots(activity.window.decorView).flatMap { it.semanticsOwner.rootSemanticsNode.all() }

    private fun SemanticsNode.says(label: String): Boolean =
        config.getOrNull(SemanticsProperties.Text)?.any { it.text == label } == true ||
            config.getOrNull(SemanticsProperties.ContentDescription)?.contains(label) == true ||
            config.getOrNull(SemanticsProperties.EditableText)?.text == label

    /** The node that shows [label], waiting up to [millis] for it. */
    fun find(label: String, millis: Long = 20_000): SemanticsNode? {
        val deadline = System.currentTimeMillis() + millis
        do {
            nodes().firstOrNull { it.says(label) }?.let { return it }
            idle(200)
        } while (System.currentTimeMillis() < deadline)
        return null
    }

    /** Taps the control that shows [label] (its own click action, or the nearest clickable parent's). */
    fun tap(label: String) {
        var node: SemanticsNode? = find(label) ?: throw AssertionError("'$label' is not shown; shown: " +
            nodes().flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { text -> text.text } })
        while (node != null && node.config.getOrNull(SemanticsActions.OnClick) == null) node = node.parent
        val click = node?.config?.getOrNull(SemanticsActions.OnClick)?.action ?: throw AssertionError("'$label' cannot be tapped")
        click()
        idle()
    }
}
