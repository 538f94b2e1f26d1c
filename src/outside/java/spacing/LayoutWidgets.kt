package spacing

import androidx.compose.material.LocalTextStyle
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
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
import material.TextComposables
import text.TextStyleSpec
import v0.runComposable

/** Layout widgets of the app's composables: spacer and auto-sized text. */
object LayoutWidgets {
    /** Foundation's `Spacer`. */
    @JvmStatic
    fun spacer(modifier: Modifier, composer: Composer) = w1.c_2.D(modifier, composer)

    /**
     * [AutoSizeText]; colours and text units come as their packed values, and a set bit of
     * [defaults] (one per argument, in order) leaves that argument at its default.
     */
    @JvmStatic
    fun autoSizeText(
        text: String, fontSizeRange: FontSizeRange, modifier: Modifier?, color: Long, fontStyle: FontStyle?,
        fontWeight: FontWeight?, fontFamily: FontFamily?, letterSpacing: Long, textDecoration: TextDecoration?,
        textAlign: TextAlign?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int,
        style: TextStyle?, composer: Composer, changed: Int, defaults: Int
    ) {
        fun given(index: Int) = defaults and (1 shl index) == 0
        composer.runComposable(0) {
            AutoSizeText(
                text = text,
                fontSizeRange = fontSizeRange,
                modifier = if (given(2)) modifier ?: Modifier else Modifier,
                color = if (given(3)) Color(color.toULong()) else Color.Unspecified,
                fontStyle = if (given(4)) fontStyle else null,
                fontWeight = if (given(5)) fontWeight else null,
                fontFamily = if (given(6)) fontFamily else null,
                letterSpacing = if (given(7)) TextStyleSpec.textUnit(letterSpacing) else TextUnit.Unspecified,
                textDecoration = if (given(8)) textDecoration else null,
                textAlign = if (given(9)) textAlign else null,
                lineHeight = if (given(10)) TextStyleSpec.textUnit(lineHeight) else TextUnit.Unspecified,
                overflow = if (given(11)) TextComposables.textOverflow(overflow) else TextOverflow.Clip,
                softWrap = if (given(12)) softWrap else true,
                maxLines = if (given(13)) maxLines else Int.MAX_VALUE,
                style = if (given(14) && style != null) style else LocalTextStyle.current,
            )
        }
    }

    /**
     * Text drawn at the largest size of [fontSizeRange] at which it fits: each layout that
     * overflows its height lowers the size by the range's step, down to its minimum; the text is
     * drawn once the size is settled.
     */
    @Composable
    @JvmStatic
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
        var fontSizeValue by remember { mutableStateOf(fontSizeRange.max.value) }
        var readyToDraw by remember { mutableStateOf(false) }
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
                    val nextFontSizeValue = fontSizeValue - fontSizeRange.step.value
                    if (nextFontSizeValue <= fontSizeRange.min.value) {
                        fontSizeValue = fontSizeRange.min.value
                        readyToDraw = true
                    } else {
                        fontSizeValue = nextFontSizeValue
                    }
                } else {
                    readyToDraw = true
                }
            },
            modifier = modifier.drawWithContent { if (readyToDraw) drawContent() },
        )
    }
}
