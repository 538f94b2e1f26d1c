package zh

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

/** `Brush.verticalGradient(colors)` under its shrunk name. */
fun b_2.C(colors: List<Color>): Brush = Brush.verticalGradient(colors)
