package h0

/** The lazy list's scope under the name the item builders import. */
typealias LazyListScope = androidx.compose.foundation.lazy.LazyListScope
