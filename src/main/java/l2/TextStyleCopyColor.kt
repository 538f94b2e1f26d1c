package l2

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

/**
 * `TextStyle.copy` as decompiled code calls it: only the colour is read; a set bit 0 of
 * [defaults] keeps the style's own colour.
 */
@Suppress("UNUSED_PARAMETER")
fun TextStyle.Companion.a(
    style: TextStyle, color: Color, fontSize: Long, fontWeight: Any?, fontStyle: Any?, letterSpacing: Long,
    fontFamily: Any?, textAlign: Int, lineHeight: Long, textDecoration: Any?, shadow: Any?, defaults: Int
): TextStyle = if (defaults and 1 != 0) style else style.copy(color = color)
