package overscroll

typealias OverscrollConfiguration = androidx.compose.foundation.OverscrollConfiguration
