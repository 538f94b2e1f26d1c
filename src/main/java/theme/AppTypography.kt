package theme

import app.theme.MaterialTypography
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight

/** The app's text styles by role (its Material 2 typography). */
object AppTypography {
    private val typography = MaterialTypography

    val h2: TextStyle get() = typography.h2
    val caption: TextStyle get() = typography.caption
    val caption12SemiBold: TextStyle get() = typography.caption.copy(fontWeight = FontWeight.SemiBold)
    val buttonText: TextStyle get() = typography.button

    /** The styles the Java composables read by name: [TextStyles.body] is body text. */
    @JvmField
    val defaults = TextStyles(typography.body1)

    class TextStyles(@JvmField val body: TextStyle)
}
