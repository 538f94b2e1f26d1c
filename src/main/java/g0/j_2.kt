package g0

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.dp

/** The arrangements of `Arrangement` under their shrunk names. */
object j_2 {
    @JvmField
    val c: Arrangement.Vertical = Arrangement.Top

    @JvmField
    val d: Arrangement.Vertical = Arrangement.Bottom

    @JvmField
    val e: Arrangement.HorizontalOrVertical = Arrangement.Center

    @JvmField
    val f: Arrangement.HorizontalOrVertical = Arrangement.SpaceEvenly

    /** Start along a row and top down a column: both read this one (no space between children). */
    @JvmField
    val a: Arrangement.HorizontalOrVertical = Arrangement.spacedBy(0.dp)

    @JvmField
    val b: Arrangement.Vertical = Arrangement.Bottom

    @JvmField
    val g: Arrangement.HorizontalOrVertical = Arrangement.SpaceBetween
}
