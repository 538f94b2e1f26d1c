/*
 * Chip colours. Selected chips swap roles: baseColor becomes the background and primaryBackground
 * the text.
 */
package theme

import androidx.compose.ui.graphics.Color
import app.theme.AppColors

val ChipBackground: Color = AppColors.secondaryBackground

val ChipText: Color = AppColors.baseColor

val SelectedChipBackground: Color = AppColors.baseColor

val SelectedChipText: Color = AppColors.primaryBackground
