package overscroll

typealias OverscrollEffect = androidx.compose.foundation.OverscrollEffect
