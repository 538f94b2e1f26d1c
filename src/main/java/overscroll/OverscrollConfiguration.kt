/*
 * Names foundation's experimental overscroll configuration in this package, with the opt-in set
 * file-wide.
 */
@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)

package overscroll

typealias OverscrollConfiguration = androidx.compose.foundation.OverscrollConfiguration
