package app.theme

import androidx.compose.ui.text.TextStyle

/** The app's text styles by role and size, as Java code reads them (`Typography.body.medium`). */
object Typography {
    private val material = androidx.compose.material3.Typography()

    @JvmField
    val body: TextStyles = TextStyles(material.bodyLarge, material.bodyMedium, material.bodySmall)
}

class TextStyles(
    @JvmField val large: TextStyle,
    @JvmField val medium: TextStyle,
    @JvmField val small: TextStyle,
)
