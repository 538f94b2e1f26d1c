package app.theme

import android.content.res.Configuration
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.Typography
import androidx.compose.material.darkColors
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.darkColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import v0.runComposable

/**
 * This is a Material 2 palette, separate from the Material 3 schemes below. The accent is
 * secondary here and tertiary in those schemes.
 */
private val darkPalette = darkColors(
    primary = AppColors.palettePrimary,
    primaryVariant = AppColors.palettePrimaryVariant,
    secondary = AppColors.accent
)

/**
 * The app's Material 2 text styles. Its first three headline roles are the app's own sizes (a
 * sheet's or card's title, a link or note beside body text, a description under a title); the
 * other roles are Material's.
 */
val MaterialTypography = Typography(
    h1 = TextStyle(fontWeight = FontWeight.SemiBold, fontSize = 24.sp),
    h2 = TextStyle(fontWeight = FontWeight.SemiBold, fontSize = 18.sp),
    h3 = TextStyle(fontSize = 16.sp),
)

private val colorScheme = darkColorScheme(
    primary = AppColors.primary,
    secondary = AppColors.secondary,
    tertiary = AppColors.accent,
    background = AppColors.background,
    surface = AppColors.surface
)

/**
 * It shares primary, secondary and tertiary with colorScheme. Background and surface use one
 * colour, and the on-colours are set explicitly.
 */
private val altColorScheme = darkColorScheme(
    primary = AppColors.primary,
    secondary = AppColors.secondary,
    tertiary = AppColors.accent,
    background = AppColors.altBackground,
    surface = AppColors.altBackground,
    onPrimary = Color.White,
    onSecondary = Color.Black,
    onTertiary = AppColors.background
)

/**
 * Night mode is read from the current Configuration, so readers recompose when uiMode changes. The
 * mask keeps only the night bits before the comparison.
 */
val isSystemInDarkTheme: Boolean
    @Composable
    get() = (LocalConfiguration.current.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES

@Composable
fun ThemedSurface(
    dark: Boolean = isSystemInDarkTheme,

    content: @Composable () -> Unit
) {
    // Material 2 content (texts, cards, surfaces) takes the dark palette and the app's text styles.
    androidx.compose.material.MaterialTheme(colors = darkPalette, typography = MaterialTypography) {
        MaterialTheme(
            colorScheme = colorScheme,
            shapes = AppShapes,
            typography = AppTypography
        ) {
            // The screens' background (the whole window, also while a screen shows nothing), and
            // the content colour of texts, icons and fields that set none: Material 3's from this
            // surface, Material 2's the same.
            Surface(Modifier.fillMaxSize(), color = colorScheme.background) {
                CompositionLocalProvider(androidx.compose.material.LocalContentColor provides LocalContentColor.current, content = content)
            }
        }
    }
}

/** The app theme around [content], a composable lambda of the composer and the changed flags. */
@Suppress("UNCHECKED_CAST")
fun AppTheme(dark: Boolean, content: Any, composer: androidx.compose.runtime.Composer, changed: Int) =
    composer.runComposable(0) { ThemedSurface(dark, content as @Composable () -> Unit) }
