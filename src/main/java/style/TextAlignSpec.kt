package style

import androidx.compose.ui.text.style.TextAlign

/** TextAlign from its packed value: 1 left, 2 right, 3 center, 4 justify, 5 start, 6 end. */
fun TextAlignSpec(value: Int): TextAlign = when (value) {
    1 -> TextAlign.Left
    2 -> TextAlign.Right
    3 -> TextAlign.Center
    4 -> TextAlign.Justify
    5 -> TextAlign.Start
    6 -> TextAlign.End
    else -> TextAlign.Unspecified
}
