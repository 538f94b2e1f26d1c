package android.support.v4.media.session

import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import app.text.FontSizeRange
import app.theme.AppColors
import material.RadioColors
import material.TextComposables
import spacing.AutoSizeText
import spacing.LayoutWidgets
import text.TextStyleSpec

/** `clickable(onClick = onClick)` for a click handler of any result type. */
fun androidx.compose.foundation.a_2.e(modifier: Modifier, onClick: Function0<*>): Modifier =
    androidx.compose.foundation.a_2.e(modifier) { onClick() }

fun Composer.changedBoolean(value: Boolean): Boolean = changed(value)

/** The colour with its alpha replaced (`Color.copy(alpha = alpha)`). */
fun Color.Companion.withAlpha(color: Color, alpha: Float): Color = color.copy(alpha = alpha)

/** The packed colour with its alpha replaced. */
fun Color.Companion.withAlpha(color: Long, alpha: Float): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()

/** The colour of a packed colour value (`Color(value.toULong())`). */
fun ColorValue(value: Long): Color = Color(value.toULong())

/** The styled text built so far (`toAnnotatedString`). */
fun AnnotatedString.Builder.build(): AnnotatedString = toAnnotatedString()

/** The paywall's colour roles. */
val AppColors.accentColor: Color get() = Color(0xFF2C59F6)
val AppColors.highlightColor: Color get() = Color(0xFFFFBA00)
val AppColors.borderColor: Color get() = Color(0xFF8EA1B5)
val AppColors.secondaryTextColor: Color get() = Color(0xFF8EA1B5)

/** [AppComposeUtils.Companion.borderWithColor] of a colour. */
fun borderWithColor(modifier: Modifier, width: Float, color: Color, shape: Shape): Modifier =
    AppComposeUtils.borderWithColor(modifier, width, color.value.toLong(), shape)

/** [AppComposeUtils.Companion.rememberSwitchColors] of two colours. */
fun rememberSwitchColors(checkedThumbColor: Color, checkedTrackColor: Color, composer: Composer, defaultsMask: Int): RadioColors =
    AppComposeUtils.rememberSwitchColors(
        checkedThumbColor.value.toLong(), checkedTrackColor.value.toLong(), composer, defaultsMask
    )

/** A colour or text unit given as a value or as its packed value. */
private fun colorOf(value: Any?): Color = if (value is Color) value else Color((value as Long).toULong())

private fun textUnitOf(value: Any?): TextUnit {
    if (value is TextUnit) return value
    val packed = value as Long
    val unit = Float.fromBits(packed.toInt())
    return when (packed and 0xFF00000000L) {
        0x100000000L -> unit.sp
        0x200000000L -> unit.em
        else -> TextUnit.Unspecified
    }
}

/**
 * `TextStyle.copy` with the colour and font size given as values or packed values: a clear bit of
 * [defaults] replaces that property (bit 0 colour, 1 font size, 2 font weight, 12 decoration, as
 * in `TextStyle.copy`).
 */
fun TextStyleSpec.copy(
    style: TextStyle, color: Long, fontSize: Any?, fontWeight: FontWeight?, fontStyle: Any?,
    letterSpacing: Long, textDecoration: TextDecoration?, textAlign: Int, lineHeight: Long,
    textIndent: Any?, shadow: Any?, defaults: Int
): TextStyle {
    fun given(bit: Int) = defaults and (1 shl bit) == 0
    return style.copy(
        color = if (given(0)) colorOf(color) else style.color,
        fontSize = if (given(1)) textUnitOf(fontSize) else style.fontSize,
        fontWeight = if (given(2)) fontWeight else style.fontWeight,
        textDecoration = if (given(12)) textDecoration else style.textDecoration,
    )
}

private fun overflowOf(value: Int): TextOverflow = when (value) {
    2 -> TextOverflow.Ellipsis
    3 -> TextOverflow.Visible
    else -> TextOverflow.Clip
}

/**
 * Material's `Text` of a styled string; colours and text units come as their packed values, and a
 * set bit of [defaults] (one per argument, in order) leaves that argument at Text's default.
 */
@Suppress("UNCHECKED_CAST")
fun TextComposables.styledText(
    text: AnnotatedString, modifier: Modifier?, color: Long, fontSize: Long, fontStyle: FontStyle?,
    fontWeight: FontWeight?, fontFamily: FontFamily?, letterSpacing: Long, textDecoration: TextDecoration?,
    textAlign: TextAlign?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int,
    inlineContent: Map<*, *>?, onTextLayout: ((TextLayoutResult) -> Unit)?, style: TextStyle?,
    composer: Composer, changed: Int, changed1: Int, defaults: Int
) {
    fun given(bit: Int) = defaults and (1 shl bit) == 0
    val content: @Composable () -> Unit = {
        Text(
            text = text,
            modifier = if (given(1)) modifier ?: Modifier else Modifier,
            color = if (given(2)) colorOf(color) else Color.Unspecified,
            fontSize = if (given(3)) textUnitOf(fontSize) else TextUnit.Unspecified,
            fontStyle = if (given(4)) fontStyle else null,
            fontWeight = if (given(5)) fontWeight else null,
            fontFamily = if (given(6)) fontFamily else null,
            letterSpacing = if (given(7)) textUnitOf(letterSpacing) else TextUnit.Unspecified,
            textDecoration = if (given(8)) textDecoration else null,
            textAlign = if (given(9)) textAlign else null,
            lineHeight = if (given(10)) textUnitOf(lineHeight) else TextUnit.Unspecified,
            overflow = if (given(11)) overflowOf(overflow) else TextOverflow.Clip,
            softWrap = if (given(12)) softWrap else true,
            maxLines = if (given(13)) maxLines else Int.MAX_VALUE,
            minLines = if (given(14)) minLines else 1,
            inlineContent = if (given(15) && inlineContent != null)
                inlineContent as Map<String, androidx.compose.foundation.text.InlineTextContent> else emptyMap(),
            onTextLayout = if (given(16)) onTextLayout ?: {} else ({}),
            style = if (given(17) && style != null) style else LocalTextStyle.current,
        )
    }
    (content as (Composer, Int) -> Unit).invoke(composer, 0)
}

/**
 * [AutoSizeText]; colours and text units come as their packed values, and a set bit of [defaults]
 * leaves that argument at its default. The mask counts one argument more than the call passes,
 * before the colour: bit 2 is the modifier, bit 4 the colour, and so on to bit 15 for the style.
 */
@Suppress("UNCHECKED_CAST")
fun LayoutWidgets.autoSizeText(
    text: String, fontSizeRange: FontSizeRange, modifier: Modifier?, color: Long, fontStyle: FontStyle?,
    fontWeight: FontWeight?, fontFamily: FontFamily?, letterSpacing: Long, textDecoration: TextDecoration?,
    textAlign: TextAlign?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int,
    style: TextStyle?, composer: Composer, changed: Int, defaults: Int
) {
    fun given(bit: Int) = defaults and (1 shl bit) == 0
    val content: @Composable () -> Unit = {
        AutoSizeText(
            text = text,
            fontSizeRange = fontSizeRange,
            modifier = if (given(2)) modifier ?: Modifier else Modifier,
            color = if (given(4)) colorOf(color) else Color.Unspecified,
            fontStyle = if (given(5)) fontStyle else null,
            fontWeight = if (given(6)) fontWeight else null,
            fontFamily = if (given(7)) fontFamily else null,
            letterSpacing = if (given(8)) textUnitOf(letterSpacing) else TextUnit.Unspecified,
            textDecoration = if (given(9)) textDecoration else null,
            textAlign = if (given(10)) textAlign else null,
            lineHeight = if (given(11)) textUnitOf(lineHeight) else TextUnit.Unspecified,
            overflow = if (given(12)) overflowOf(overflow) else TextOverflow.Clip,
            softWrap = if (given(13)) softWrap else true,
            maxLines = if (given(14)) maxLines else Int.MAX_VALUE,
            style = if (given(15) && style != null) style else LocalTextStyle.current,
        )
    }
    (content as (Composer, Int) -> Unit).invoke(composer, 0)
}
