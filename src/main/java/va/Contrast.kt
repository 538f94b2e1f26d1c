package va

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.compositeOver
import androidx.compose.ui.graphics.luminance
import kotlin.math.max
import kotlin.math.min

/**
 * The contrast ratio of [textColor] over [selectionColor] at [selectionColorAlpha] laid on
 * [backgroundColor] (material's text selection colours).
 */
fun a_2.s(selectionColor: Color, selectionColorAlpha: Float, textColor: Color, backgroundColor: Color): Float {
    val compositeBackground = selectionColor.copy(alpha = selectionColorAlpha).compositeOver(backgroundColor)
    val compositeText = textColor.compositeOver(compositeBackground)
    val foreground = compositeText.luminance() + 0.05f
    val background = compositeBackground.luminance() + 0.05f
    return max(foreground, background) / min(foreground, background)
}
