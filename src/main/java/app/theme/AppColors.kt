package app.theme

import androidx.compose.ui.graphics.Color

/** The app's colours by role. */
object AppColors {
    val primaryBackground = Color(0xFF0B0B0B)
    val secondaryBackground = Color(0xFF313131)
    val baseColor = Color.White
    val paywallBackground = primaryBackground
    val primary = Color(0xFFFFBA00)
    val borderColor = Color(0xFF6B6B6B)
    val buttonColor = Color(0xFF2C59F6)
    val background = primaryBackground
    val text = Color.White

    /** The text colour as a packed value, as the Java composables read it. */
    @JvmField
    val textColor: Long = text.value.toLong()

    val selectedText = primary
    val premiumText = Color.Black
    val gradientStart = Color(0xFF2C59F6)
    val gradientEnd = Color(0xFF06279A)
    val green = Color(0xFF4CAF50)
    val dialogBackground = secondaryBackground
    val deleteButton = Color(0xFFE53935)
    val screenBackground = background
    val radioButton = primary
    val success = green
    val error = Color(0xFFF44336)
    val successBackground = success.copy(alpha = 0.1f)
    val errorBackground = error.copy(alpha = 0.1f)
    val accent = primary
    val buttonBackground = borderColor
    val tabSelected = primary
    val tabUnselected = Color(0xFF8EA1B5)

    // The prompt screen's icon tints and hint colour, packed (`Color.value`) as Java code reads them.
    @JvmField val iconTintPrimary: Long = baseColor.value.toLong()
    @JvmField val promptTextColor: Long = borderColor.value.toLong()
    @JvmField val closeIconTint: Long = baseColor.value.toLong()
    @JvmField val unionIconTint: Long = Color.Unspecified.value.toLong()
    /** The home top bar's logo and account button: blue reads on the white tabs and on the dark ones. */
    @JvmField val iconTint: Long = buttonColor.value.toLong()
    /** The rating dialog's number buttons, its captions and its close button. */
    @JvmField val ratingButton: Long = buttonColor.value.toLong()
    @JvmField val caption: Long = tabUnselected.value.toLong()
    @JvmField val closeButton: Long = borderColor.value.toLong()
    val title = text
    val indicatorActive = baseColor
    val indicatorInactive = borderColor
}
