package app.aging

import androidx.compose.material.Typography

/** The upload screen's Material text styles. */
object UploadTypography {
    val typography: Typography = Typography()
}
