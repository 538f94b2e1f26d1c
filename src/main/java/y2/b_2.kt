package y2

import androidx.compose.ui.unit.fontscaling.FontScaleConverter
import androidx.compose.ui.unit.fontscaling.FontScaleConverterFactory

/** Compose's font scale converter type under its shrunk name. */
typealias a_2 = FontScaleConverter

/** The non-linear converter for a font scale, null when none is needed (`FontScaleConverterFactory.forScale`). */
object b_2 {
    @JvmStatic
    fun a(fontScale: Float): FontScaleConverter? = FontScaleConverterFactory.forScale(fontScale)
}
