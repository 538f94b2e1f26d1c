/*
 * Draws the content of a button inside a row. A Box centres a text label styled with the button
 * typography. Its background is the given LayoutModifier when passed is true, and a solid
 * rectangle colour otherwise. An icon is placed after the Box in the same row.
 */
package app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.a_2
import androidx.compose.foundation.layout.c_2
import app.drawables.buttonIcon
import app.theme.AppColors
import app.theme.AppTypography
import functions.ComposedFactory
import graphics.Color
import graphics.LayoutModifier
import graphics.RectangleShape
import icons.Icon
import layout.Box
import layout.RowScope
import material.Text
import runtime.Composer
import text.TextValue
import textstyle.TextAlign
import ui.Alignment
import ui.Modifier

class ButtonContentLambda(
    val passed: Boolean,
    val metadata: LayoutModifier,
    val style: TextValue,
    val access: Int
) :
    ComposedFactory {
    override fun invoke(p1: RowScope, p2: Composer, p3: Int) {
        Box(
            c_2.d(
                if (passed) {
                    Modifier.background(metadata)
                } else {
                    Modifier.background(AppColors.solidButtonBackground, RectangleShape)
                },
                1.0f
            ),
            Alignment.Center
        ) {
            // The label keeps the button typography and replaces only its colour with the
            // foreground colour.
            Text(
                style,
                a_2.i(c_2.q(Modifier), 4),
                textAlign = TextAlign(3),
                style = AppTypography.instance.buttonLabel.copy(color = Color.Foreground)
            )
        }
        // The icon is emitted in the RowScope after the Box, with no content description.
        Icon(buttonIcon(), null, 0L)
    }
}
