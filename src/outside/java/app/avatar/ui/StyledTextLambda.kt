/*
 * Stores every argument of DetailScreens.AutoSizeText as a property, so the call can be kept and
 * replayed later. Invoking the object makes that one call with the saved values, and it must
 * happen inside a composable context. Nothing is computed or checked here.
 */
package app.avatar.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import screens.DetailScreens

class StyledTextLambda(
    val text: String,
    val fontSizeRange: FontSizeRange,
    val modifier: Modifier,
    val color: Color,
    val fontStyle: FontStyle?,
    val fontWeight: FontWeight?,
    val fontFamily: FontFamily?,
    val letterSpacing: TextUnit,
    val textDecoration: TextDecoration?,
    val textAlign: TextAlign?,
    val lineHeight: TextUnit,
    val overflow: TextOverflow,
    val softWrap: Boolean,
    val maxLines: Int,
    val textStyle: TextStyle,
    ) {
        @Composable
        operator fun invoke() {
            // After the two named arguments the rest are positional, so the property order must
            // stay aligned with AutoSizeText's parameters. Reordering either side would silently
            // swap values of the same type, such as letterSpacing and lineHeight.
            DetailScreens.AutoSizeText(
                text = text,
                fontSizeRange = fontSizeRange,
                modifier,
                color,
                fontStyle,
                fontWeight,
                fontFamily,
                letterSpacing,
                textDecoration,
                textAlign,
                lineHeight,
                overflow,
                softWrap,
                maxLines,
                textStyle
            )
        }
    }
