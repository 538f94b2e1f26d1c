package text

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp

/** `TextStyle.copy` with colours and text units as their packed values. */
object TextStyleSpec {
    /**
     * A copy of [style]; a clear bit of [defaults] replaces that property (bit 0 color, 1 font
     * size, 2 font weight, 3 font style, 7 letter spacing, 12 decoration, 14 alignment, 16 line
     * height, as in `TextStyle.copy`).
     */
    @JvmStatic
    fun copy(
        style: TextStyle, color: Long, fontSize: Long, fontWeight: FontWeight?, fontStyle: FontStyle?,
        letterSpacing: Long, textDecoration: TextDecoration?, textAlign: Int, lineHeight: Long,
        unused1: Any?, unused2: Any?, defaults: Int
    ): TextStyle {
        fun given(bit: Int) = defaults and (1 shl bit) == 0
        return style.copy(
            color = if (given(0)) Color(color.toULong()) else style.color,
            fontSize = if (given(1)) textUnit(fontSize) else style.fontSize,
            fontWeight = if (given(2)) fontWeight else style.fontWeight,
            fontStyle = if (given(3)) fontStyle else style.fontStyle,
            letterSpacing = if (given(7)) textUnit(letterSpacing) else style.letterSpacing,
            textDecoration = if (given(12)) textDecoration else style.textDecoration,
            textAlign = if (given(14) && textAlign != 0) TextAlign.values()[textAlign - 1] else style.textAlign,
            lineHeight = if (given(16)) textUnit(lineHeight) else style.lineHeight,
        )
    }

    /** The text unit packed in [packed]: its type in the upper half (1 sp, 2 em), its value below. */
    @JvmStatic
    fun textUnit(packed: Long): TextUnit {
        val value = Float.fromBits(packed.toInt())
        return when (packed and 0xFF00000000L) {
            0x100000000L -> value.sp
            0x200000000L -> value.em
            else -> TextUnit.Unspecified
        }
    }
}
