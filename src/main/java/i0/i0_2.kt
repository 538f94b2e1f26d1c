package i0

/** The lazy grid's state under its shrunk name. */
typealias i0_2 = androidx.compose.foundation.lazy.grid.LazyGridState
