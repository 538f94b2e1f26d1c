/*
 * Builds a Compose SpanStyle from arguments in which colours and text units arrive as raw Long
 * bits, and a bitmask marks which arguments fall back to their defaults. Bit values double per
 * argument in order: 1 for colour, 2 for font size, 4 for weight, and so on. For example, defaults
 * = 3 gives an unspecified colour and font size, and every other argument is taken as passed.
 * Colours are rebuilt from their packed bits; text units go through textUnit.
 */
package text

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.intl.LocaleList
import androidx.compose.ui.text.style.BaselineShift
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextGeometricTransform
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit

/**
 * TextUnit is a value class, so its static box-impl method is found by reflection and invoked to
 * wrap the packed Long; the call throws if that method cannot be found.
 */
private fun textUnit(packed: Long): TextUnit =
    TextUnit::class.java.getMethod("box-impl", Long::class.javaPrimitiveType).invoke(null, packed) as TextUnit

/**
 * SpanStyle(...) with packed colours and text units; a set bit of [defaults] (one per argument, in
 * order) leaves that argument at its default.
 */
fun SpanStyleSpec(
    color: Long,
    fontSize: Long,
    fontWeight: FontWeight?,
    fontStyle: FontStyle?,
    fontSynthesis: FontSynthesis?,
    fontFamily: FontFamily?,
    fontFeatureSettings: String?,
    letterSpacing: Long,
    baselineShift: BaselineShift?,
    textGeometricTransform: TextGeometricTransform?,
    localeList: LocaleList?,
    background: Long,
    textDecoration: TextDecoration?,
    shadow: Shadow?,
    defaults: Int
): SpanStyle = SpanStyle(
    color = if (defaults and 1 != 0) Color.Unspecified else Color(color.toULong()),
    fontSize = if (defaults and 2 != 0) TextUnit.Unspecified else textUnit(fontSize),
    fontWeight = if (defaults and 4 != 0) null else fontWeight,
    fontStyle = if (defaults and 8 != 0) null else fontStyle,
    fontSynthesis = if (defaults and 16 != 0) null else fontSynthesis,
    fontFamily = if (defaults and 32 != 0) null else fontFamily,
    fontFeatureSettings = if (defaults and 64 != 0) null else fontFeatureSettings,
    letterSpacing = if (defaults and 128 != 0) TextUnit.Unspecified else textUnit(letterSpacing),
    baselineShift = if (defaults and 256 != 0) null else baselineShift,
    textGeometricTransform = if (defaults and 512 != 0) null else textGeometricTransform,
    localeList = if (defaults and 1024 != 0) null else localeList,
    background = if (defaults and 2048 != 0) Color.Unspecified else Color(background.toULong()),
    textDecoration = if (defaults and 4096 != 0) null else textDecoration,
    shadow = if (defaults and 8192 != 0) null else shadow
)
