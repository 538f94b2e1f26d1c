package l2

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp

/**
 * [style] copied with the colour and font size given as packed values (`TextStyle.copy`); a set bit
 * of [defaults] keeps that field of [style] (bit 0 colour, bit 1 font size, bit 2 font weight).
 */
fun TextStyle.Companion.a(
    style: TextStyle, color: Long, fontSize: Long, fontWeight: FontWeight?, fontFamily: Any?, letterSpacing: Long,
    textDecoration: Any?, textAlign: Int, lineHeight: Long, first: Any?, second: Any?, defaults: Int
): TextStyle = style.copy(
    color = if (defaults and 1 == 0) Color(color.toULong()) else style.color,
    fontSize = if (defaults and 2 == 0) packedTextUnit(fontSize) else style.fontSize,
    fontWeight = if (defaults and 4 == 0) fontWeight else style.fontWeight,
)

private fun packedTextUnit(packed: Long): TextUnit {
    val value = Float.fromBits(packed.toInt())
    return when (packed and 0xFF00000000L) {
        0x100000000L -> value.sp
        0x200000000L -> value.em
        else -> TextUnit.Unspecified
    }
}
