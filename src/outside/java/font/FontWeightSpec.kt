package font

import androidx.compose.ui.text.font.FontWeight

/** The font weights the app's text styles set. */
object FontWeightSpec {
    @JvmField
    val linkWeight: FontWeight = FontWeight.Medium
}
