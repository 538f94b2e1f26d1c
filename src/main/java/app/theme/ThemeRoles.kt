package app.theme

import androidx.compose.material3.Shapes
import androidx.compose.material3.Typography
import androidx.compose.ui.graphics.Color

/** The Material 2 palette's primary and its variant: the ends of the app's blue gradient. */
val AppColors.palettePrimary: Color get() = gradientStart
val AppColors.palettePrimaryVariant: Color get() = gradientEnd

/** The Material 3 schemes' secondary (the buttons' blue) and surface (the dialogs' grey). */
val AppColors.secondary: Color get() = buttonColor
val AppColors.surface: Color get() = secondaryBackground

/** The background and surface of the alternative scheme. */
val AppColors.altBackground: Color get() = secondaryBackground

/** The theme's shapes and text styles: Material 3's defaults. */
val AppShapes: Shapes = Shapes()
val AppTypography: Typography = Typography()
