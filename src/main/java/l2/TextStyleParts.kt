/*
 * Reads Compose text styles through short extension properties, supplies default values, and
 * rebuilds span and paragraph styles from their separate fields. A TextStyle splits into a
 * SpanStyle and a ParagraphStyle through a and b, each field of those is read by its own letter,
 * and s_2 and n_2 build them again. Paragraph align, direction, line break and hyphens leave as
 * the hashCode of their value, and n_2 maps each int back by finding the known value with the same
 * hash, so readers and n_2 must use the same encoding.
 */
package l2

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.text.ParagraphStyle
import androidx.compose.ui.text.PlatformParagraphStyle
import androidx.compose.ui.text.PlatformSpanStyle
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.intl.LocaleList
import androidx.compose.ui.text.style.BaselineShift
import androidx.compose.ui.text.style.Hyphens
import androidx.compose.ui.text.style.LineBreak
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.text.style.TextGeometricTransform
import androidx.compose.ui.text.style.TextIndent
import androidx.compose.ui.text.style.TextMotion
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

/** Compose's text style under its shrunk name. */
typealias y_2 = TextStyle

/**
 * a holds the character-level fields, read below as a to p, and b the paragraph-level ones, read
 * below as a to i.
 */
val TextStyle.a: SpanStyle get() = toSpanStyle()
val TextStyle.b: ParagraphStyle get() = toParagraphStyle()
val TextStyle.c: PlatformTextStyle? get() = platformStyle

/** The span style's fields under their shrunk names; the foreground is its colour. */
val SpanStyle.a: Color get() = color
/**
 * A TextUnit carries both the number and its unit, such as sp or em.
 */
val SpanStyle.b: TextUnit get() = fontSize
val SpanStyle.c: FontWeight? get() = fontWeight
val SpanStyle.d: FontStyle? get() = fontStyle
val SpanStyle.e: FontSynthesis? get() = fontSynthesis
val SpanStyle.f: FontFamily? get() = fontFamily
val SpanStyle.g: String? get() = fontFeatureSettings
val SpanStyle.h: TextUnit get() = letterSpacing
val SpanStyle.i: BaselineShift? get() = baselineShift
val SpanStyle.j: TextGeometricTransform? get() = textGeometricTransform
val SpanStyle.k: LocaleList? get() = localeList
/**
 * l is the background behind the text, apart from the foreground colour a.
 */
val SpanStyle.l: Color get() = background
val SpanStyle.m: TextDecoration? get() = textDecoration
val SpanStyle.n: Shadow? get() = shadow
val SpanStyle.o: PlatformSpanStyle? get() = platformStyle
val SpanStyle.p: DrawStyle? get() = drawStyle

/** The paragraph style's fields; align, direction, line break and hyphens as packed ints. */
/** The multiplier of a baseline shift. */
val BaselineShift.a: Float get() = multiplier

/**
 * The int is the TextAlign's hashCode; n_2 turns it back by comparing it with the hash of each
 * TextAlign value and of Unspecified.
 */
val ParagraphStyle.a: Int get() = textAlign.hashCode()
val ParagraphStyle.b: Int get() = textDirection.hashCode()
val ParagraphStyle.c: TextUnit get() = lineHeight
val ParagraphStyle.d: TextIndent? get() = textIndent
val ParagraphStyle.e: PlatformParagraphStyle? get() = platformStyle
val ParagraphStyle.f: LineHeightStyle? get() = lineHeightStyle
/**
 * As with the align, this is the hash of the whole LineBreak, which n_2 looks up among the
 * combinations in lineBreaks.
 */
val ParagraphStyle.g: Int get() = lineBreak.hashCode()
val ParagraphStyle.h: Int get() = hyphens.hashCode()
val ParagraphStyle.i: TextMotion? get() = textMotion

/** The default foreground colour. */
object t_2 {
    /**
     * A lambda, so the colour comes from each call and reaches callers typed as Any.
     */
    @JvmField
    val a: () -> Any = { Color.Black }
}

/** The default font size, letter spacing and background. */
object u_2 {
    val a: TextUnit = 14.sp

    val b: TextUnit = 0.sp

    val c: Color = Color.Transparent
}

/** The default line height. */
object o_2 {
    val a: TextUnit = TextUnit.Unspecified
}

/** A span style of all its fields. */
fun s_2(
    color: Color, fontSize: TextUnit, fontWeight: FontWeight?, fontStyle: FontStyle?, fontSynthesis: FontSynthesis?,
    fontFamily: FontFamily?, fontFeatureSettings: String?, letterSpacing: TextUnit, baselineShift: BaselineShift?,
    textGeometricTransform: TextGeometricTransform?, localeList: LocaleList?, background: Color,
    textDecoration: TextDecoration?, shadow: Shadow?, platformStyle: PlatformSpanStyle?, drawStyle: DrawStyle?,
): SpanStyle = SpanStyle(
    color, fontSize, fontWeight, fontStyle, fontSynthesis, fontFamily, fontFeatureSettings, letterSpacing,
    baselineShift, textGeometricTransform, localeList, background, textDecoration, shadow, platformStyle, drawStyle
)

/**
 * Order matters for lookup: n_2 takes the first entry whose hash matches, and a hash that no entry
 * has makes first throw NoSuchElementException.
 */
private val textDirections = listOf(
    TextDirection.Ltr, TextDirection.Rtl, TextDirection.Content, TextDirection.ContentOrLtr,
    TextDirection.ContentOrRtl, TextDirection.Unspecified
)

private val hyphensValues = listOf(Hyphens.None, Hyphens.Auto, Hyphens.Unspecified)

/**
 * Built once, on first use by n_2.
 */
private val lineBreaks: List<LineBreak> by lazy {
    val strategies = listOf(
        LineBreak.Strategy.Simple, LineBreak.Strategy.HighQuality, LineBreak.Strategy.Balanced,
        LineBreak.Strategy.Unspecified
    )
    val strictness = listOf(
        LineBreak.Strictness.Default, LineBreak.Strictness.Loose, LineBreak.Strictness.Normal,
        LineBreak.Strictness.Strict, LineBreak.Strictness.Unspecified
    )
    val wordBreaks = listOf(LineBreak.WordBreak.Default, LineBreak.WordBreak.Phrase, LineBreak.WordBreak.Unspecified)
    val all = ArrayList<LineBreak>()
    all.add(LineBreak.Unspecified)
    // One LineBreak per combination, 4 strategies × 5 strictness levels × 3 word breaks = 60,
    // after Unspecified, so the list holds 61 entries.
    for (s in strategies) for (t in strictness) for (w in wordBreaks) all.add(LineBreak(s, t, w))
    all
}

/** A paragraph style of all its fields; align, direction, line break and hyphens as packed ints. */
fun n_2(
    textAlign: Int, textDirection: Int, lineHeight: TextUnit, textIndent: TextIndent?,
    platformStyle: PlatformParagraphStyle?, lineHeightStyle: LineHeightStyle?, lineBreak: Int, hyphens: Int,
    textMotion: TextMotion?,
): ParagraphStyle = ParagraphStyle(
    (TextAlign.values() + TextAlign.Unspecified).first { it.hashCode() == textAlign },
    textDirections.first { it.hashCode() == textDirection },
    lineHeight,
    textIndent,
    platformStyle,
    lineHeightStyle,
    lineBreaks.first { it.hashCode() == lineBreak },
    hyphensValues.first { it.hashCode() == hyphens },
    textMotion,
)
