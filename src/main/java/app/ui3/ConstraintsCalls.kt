@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.ui3

import androidx.compose.ui.unit.Constraints

/**
 * Packed constraints from 0 to [maxWidth] and 0 to [maxHeight] (`Constraints(...)` with the
 * minimums left to their defaults).
 */
fun o1_2.e(maxWidth: Int, maxHeight: Int, @Suppress("UNUSED_PARAMETER") defaults: Int): Long =
    Constraints(maxWidth = maxWidth, maxHeight = maxHeight).value
