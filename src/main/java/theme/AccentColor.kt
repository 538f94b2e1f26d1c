/*
 * AccentColor is read once from AppColors.baseColor when this file's class loads.
 */
package theme

import androidx.compose.ui.graphics.Color
import app.theme.AppColors

val AccentColor: Color = AppColors.baseColor
