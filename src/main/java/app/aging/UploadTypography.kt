package app.aging

import androidx.compose.material.Typography
import androidx.compose.ui.graphics.Color
import app.theme.MaterialTypography

/** The upload screen's Material text styles. */
object UploadTypography {
    /** h4 is the gender rows' text, on their white cards: black. */
    val typography: Typography = MaterialTypography.let { it.copy(h4 = it.h4.copy(color = Color.Black)) }
}
