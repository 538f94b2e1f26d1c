package app.scroll

/** The tab row's list state that a collected page position scrolls. */
typealias AnimatedScope = androidx.compose.foundation.lazy.LazyListState
