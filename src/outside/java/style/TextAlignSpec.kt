package style

import androidx.compose.ui.text.style.TextAlign

/** The text alignment of the given value (1 left, 2 right, 3 center, 4 justify, 5 start, 6 end). */
fun TextAlignSpec(value: Int): TextAlign = TextAlign.values()[value - 1]
