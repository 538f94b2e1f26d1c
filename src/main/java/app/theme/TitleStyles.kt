package app.theme

import androidx.compose.material3.Typography
import androidx.compose.ui.text.TextStyle

/** The app's text styles by role, read from the theme's typography. */
class TitleStyles(typography: Typography) {
    val title: TextStyle = typography.titleLarge
}

val Typography.styles: TitleStyles get() = TitleStyles(this)
