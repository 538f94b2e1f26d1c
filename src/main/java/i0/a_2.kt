package i0

import androidx.compose.foundation.lazy.grid.GridCells

/** A grid of a fixed number of columns, under its shrunk name. */
typealias a_2 = GridCells.Fixed
