package i0

/** The lazy grid's scope under the name the item builders import. */
typealias LazyGridScope = androidx.compose.foundation.lazy.grid.LazyGridScope
