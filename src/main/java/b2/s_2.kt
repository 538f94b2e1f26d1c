package b2

import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.unit.IntSize

/** Compose UI's layout coordinates under their shrunk name. */
typealias s_2 = LayoutCoordinates

/** The size of the element (`LayoutCoordinates.size`). */
fun LayoutCoordinates.l(): IntSize = size
