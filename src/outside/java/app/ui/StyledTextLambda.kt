/*
 * Renders passed with StyledText when it is a String or StyledTextValue when it is a TextValue, as
 * chosen by access. It forwards style, fontSize, letterSpacing, action and duration unchanged.
 */
package app.ui

import app.components.StyledText
import app.components.StyledTextValue
import graphics.LayoutModifier
import runtime.Composer
import runtime.ComposerUtils
import text.TextValue
import ui.Modifier

class StyledTextLambda(
    val passed: CharSequence,
    val style: Modifier,
    val fontSize: Boolean,
    val letterSpacing: LayoutModifier,
    val action: () -> Unit,
    val unit: Int,
    val duration: Int,
    val access: Int
) :
    (Composer, Int) -> Unit {
    override fun invoke(p1: Composer, p2: Int) {
        when(access) {
            // The type of passed must match access: a String for 0 and a TextValue otherwise, or
            // the cast throws ClassCastException.
            0 -> (passed as String).StyledText(
                style, fontSize, letterSpacing, action,
                p1, ComposerUtils.updateChangedFlags(unit or 1), duration
            )
            else -> (passed as TextValue).StyledTextValue(
                style, fontSize, letterSpacing, action,
                p1, ComposerUtils.updateChangedFlags(unit or 1), duration
            )
        }
    }
}
