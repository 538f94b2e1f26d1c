package graphics

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor

/** A brush of one color, given as the color's packed value. */
fun SolidBrush(color: Long): SolidColor = SolidColor(Color(color.toULong()))
