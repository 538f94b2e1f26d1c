/*
 * Draws a 40 by 4 dp bar in a fixed grey. Its 2 dp corner radius is half its height, so both ends
 * are fully round.
 */
package share

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** The grey bar at the top of a bottom sheet. */
@Composable
fun SheetDragHandle() {
    Box(
        Modifier
            .size(width = 40.dp, height = 4.dp)
            .background(Color(0xFF8EA1B5), RoundedCornerShape(2.dp))
    )
}
