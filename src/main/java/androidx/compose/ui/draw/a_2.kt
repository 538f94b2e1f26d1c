package androidx.compose.ui.draw

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.drawscope.DrawScope

/** Draw modifiers under their shrunk names. */
object a_2 {
    /** Draws [onDraw] behind the content (`Modifier.drawBehind`). */
    @JvmStatic
    fun a(modifier: Modifier, onDraw: (DrawScope) -> Unit): Modifier = modifier.drawBehind(onDraw)
}
