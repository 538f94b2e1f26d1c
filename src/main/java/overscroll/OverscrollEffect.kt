/*
 * Names foundation's experimental overscroll effect interface here; NoOpOverscroll implements it.
 */
@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)

package overscroll

typealias OverscrollEffect = androidx.compose.foundation.OverscrollEffect
