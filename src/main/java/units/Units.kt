/*
 * Converts an Int to a scaled-pixel TextUnit for Java callers.
 */
package units

import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

object Units {
    @JvmStatic
    fun sp(value: Int): TextUnit = value.sp
}
