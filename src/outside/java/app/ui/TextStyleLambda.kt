/*
 * Forwards all captured fields to TextField in declared order, with change flags taken from mode.
 */
package app.ui

import app.components.TextField
import graphics.LayoutModifier
import runtime.Composer
import runtime.ComposerUtils
import text.TextStyle
import text.TextValue
import ui.Modifier

class TextStyleLambda(
    val style: Modifier,
    val passed: TextValue,
    val fontSize: Int?,
    val letterSpacing: Int?,
    val access: LayoutModifier,
    val action: Boolean,
    val unit: TextStyle,
    val duration: () -> Unit,
    val mode: Int
) :
    (Composer, Int) -> Unit {
    override fun invoke(p1: Composer, p2: Int) {
        // The flags come from mode ORed with 1, not from p2.
        val identifier = ComposerUtils.updateChangedFlags(mode or 1)
        TextField(
            style, passed, fontSize, letterSpacing, access, action,
            unit, duration, p1, identifier
        )
    }
}
