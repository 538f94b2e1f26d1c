package q2

import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.font.FontWeight

/** `FontWeight.Normal`. */
val FontWeight.Companion.f: FontWeight get() = FontWeight.Normal

/** A font style of its value (0 normal, 1 italic). */
fun w_2(value: Int): FontStyle = FontStyle(value)

/** A font synthesis of its value (0 none, 1 all, 2 weight, 3 style). */
fun x_2(value: Int): FontSynthesis = when (value) {
    0 -> FontSynthesis.None
    2 -> FontSynthesis.Weight
    3 -> FontSynthesis.Style
    else -> FontSynthesis.All
}

/** The value of a font style. */
val FontStyle.a: Int get() = value

/** The value of a font synthesis. */
val FontSynthesis.a: Int get() = when (this) {
    FontSynthesis.None -> 0
    FontSynthesis.Weight -> 2
    FontSynthesis.Style -> 3
    else -> 1
}

/** The default font family. */
object p_2 {
    @JvmField
    val a: FontFamily = FontFamily.Default
}
