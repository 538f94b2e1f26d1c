/*
 * Keeps the current font size and a draw flag in remembered state, keyed on the text and on the
 * range's min, max and step. A new text or range therefore starts again, hidden, at max. Each
 * layout result from Text feeds back into that state, and each size change causes another layout
 * until the flag is set. Until then, the modifier skips drawing.
 */
package spacing

import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp
import app.text.FontSizeRange

/**
 * Text drawn at the largest size of [fontSizeRange] at which it fits: each layout that
 * overflows its height lowers the size by the range's step, down to its minimum; the text is
 * drawn once the size is settled.
 */
@Composable
fun AutoSizeText(
    text: String,
    fontSizeRange: FontSizeRange,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    fontStyle: FontStyle? = null,
    fontWeight: FontWeight? = null,
    fontFamily: FontFamily? = null,
    letterSpacing: TextUnit = TextUnit.Unspecified,
    textDecoration: TextDecoration? = null,
    textAlign: TextAlign? = null,
    lineHeight: TextUnit = TextUnit.Unspecified,
    overflow: TextOverflow = TextOverflow.Clip,
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    style: TextStyle = LocalTextStyle.current,
) {
    var fontSizeValue by remember(text, fontSizeRange.min, fontSizeRange.max, fontSizeRange.step) {
        mutableStateOf(fontSizeRange.max.value)
    }
    // Stays true until the text or the range changes, so later layouts, such as one after a
    // resize, keep the settled size.
    var readyToDraw by remember(text, fontSizeRange.min, fontSizeRange.max, fontSizeRange.step) {
        mutableStateOf(false)
    }
    Text(
        text = text,
        color = color,
        maxLines = maxLines,
        fontStyle = fontStyle,
        fontWeight = fontWeight,
        fontFamily = fontFamily,
        letterSpacing = letterSpacing,
        textDecoration = textDecoration,
        textAlign = textAlign,
        lineHeight = lineHeight,
        overflow = overflow,
        softWrap = softWrap,
        style = style,
        fontSize = fontSizeValue.sp,
        onTextLayout = {
            if (it.didOverflowHeight && !readyToDraw) {
                // Example with max 20, step 2 and min 12: overflowing layouts try 18, 16 and 14,
                // then stop at 12 and draw. With step 3 the tries are 17 and 14, then 11, which is
                // clamped to 12.
                val nextFontSizeValue = fontSizeValue - fontSizeRange.step.value
                if (nextFontSizeValue <= fontSizeRange.min.value) {
                    fontSizeValue = fontSizeRange.min.value
                    // At the minimum, the text draws even if it still overflows.
                    readyToDraw = true
                } else {
                    fontSizeValue = nextFontSizeValue
                }
            } else {
                // A text that fits at max draws after the first layout. Once the flag is set,
                // later overflows keep the size as it is.
                readyToDraw = true
            }
        },
        modifier = modifier.drawWithContent { if (readyToDraw) drawContent() },
    )
}
