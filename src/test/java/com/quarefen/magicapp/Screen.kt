package com.quarefen.magicapp

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import java.util.concurrent.TimeUnit
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowLooper

/**
 * An activity's screen as a user meets it: started as the program starts it, its text read from its
 * compose root's semantics, a tap on a text's clickable node. Frames come only as the clock goes on.
 */
object Screen {
    fun <T : Activity> start(type: Class<T>, intent: Intent = Intent(TestGraph.context, type)): T {
        ShadowChoreographer.setPaused(true)
        return Robolectric.buildActivity(type, intent).setup().get().also { idle(3000) }
    }

    /** Lets [millis] of real time pass, the app's background work with it, while the main looper runs. */
    fun idle(millis: Long) {
        val end = System.currentTimeMillis() + millis
        while (System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS)
            Thread.sleep(20)
        }
    }

    private fun nodes(activity: Activity): List<SemanticsNode> {
        fun roots(view: View): List<RootForTest> = listOfNotNull(view as? RootForTest) +
            ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { roots(group.getChildAt(it)) } } ?: emptyList())
        fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { all(it) }
        return roots(activity.window.decorView).flatMap { all(it.semanticsOwner.rootSemanticsNode) }
    }

    /** The node that shows [text], waited for up to 30 seconds. */
    fun await(activity: Activity, text: String): SemanticsNode? {
        val end = System.currentTimeMillis() + 30_000
        while (System.currentTimeMillis() < end) {
            nodes(activity).firstOrNull { node -> node.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true }
                ?.let { return it }
            idle(100)
        }
        println("Not shown: $text; shown: " + nodes(activity).mapNotNull { it.config.getOrNull(SemanticsProperties.Text) })
        return null
    }

    fun click(activity: Activity, text: String) {
        val node = generateSequence(await(activity, text)) { it.parent }.first { it.config.getOrNull(SemanticsActions.OnClick) != null }
        node.config[SemanticsActions.OnClick].action!!.invoke()
        idle(500)
    }
}
