package arrange

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import layout.ColumnLayouts
import layout.RowLayouts

/** The measure policy of a column (`columnMeasurePolicy`). */
object ColumnPolicies {
    @JvmStatic
    fun measurePolicy(arrangement: Arrangement.Vertical, alignment: Alignment.Horizontal, composer: Composer): MeasurePolicy =
        ColumnLayouts.columnMeasurePolicy(arrangement, alignment, composer)
}

/** The measure policy of a row (`rowMeasurePolicy`). */
object RowPolicies {
    @JvmStatic
    fun measurePolicy(arrangement: Arrangement.Horizontal, alignment: Alignment.Vertical, composer: Composer): MeasurePolicy =
        RowLayouts.rowMeasurePolicy(arrangement, alignment, composer)
}

/** The scope of a row's content and its weight modifier. */
object RowContentScope {
    @JvmField
    val INSTANCE: RowScope = layout.RowScope.instance

    /** `weight(1f)`: the element shares the row's remaining width with the other weighted ones. */
    @JvmStatic
    fun weighted(scope: RowScope, modifier: Modifier): Modifier = layout.RowScope.weight(scope, modifier)
}
