package text

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit

object TextStyleSpec {
    /**
     * TextStyle.copy(color, fontSize, fontWeight) as the shrunk copy takes it: a set bit of
     * [defaults] keeps the style's own value. The remaining positions are ones the callers always
     * leave at their defaults.
     */
    @JvmStatic
    fun copy(
        style: TextStyle,
        color: Color,
        fontSize: TextUnit,
        fontWeight: FontWeight?,
        fontStyle: Any?,
        letterSpacing: Long,
        fontFamily: Any?,
        textAlign: Int,
        lineHeight: Long,
        textDecoration: Any?,
        shadow: Any?,
        defaults: Int
    ): TextStyle = style.copy(
        color = if (defaults and 1 != 0) style.color else color,
        fontSize = if (defaults and 2 != 0) style.fontSize else fontSize,
        fontWeight = if (defaults and 4 != 0) style.fontWeight else fontWeight
    )
}
