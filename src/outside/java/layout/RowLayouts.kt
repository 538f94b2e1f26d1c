package layout

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy

/** The measure policy of a row (`rowMeasurePolicy`). */
object RowLayouts {
    @JvmStatic
    fun rowMeasurePolicy(
        horizontalArrangement: Arrangement.Horizontal,
        verticalAlignment: Alignment.Vertical,
        composer: Composer
    ): MeasurePolicy = g0.y0_2.a(horizontalArrangement, verticalAlignment, composer)
}
