/*
 * Makes a top-to-bottom gradient brush from the colors; a null color throws.
 */
package gradient

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

object Gradients {
    @JvmStatic
    fun verticalGradient(colors: List<Color?>): Brush = Brush.verticalGradient(colors.map { it!! })
}
