package sf

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.isSpecified as colorIsSpecified

/** Whether the colour packed in [value] is not Color.Unspecified. */
fun isSpecified(value: ULong): Boolean = Color(value).colorIsSpecified
