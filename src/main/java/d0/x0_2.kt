package d0

/** Foundation's fling behaviour under its shrunk name. */
typealias x0_2 = androidx.compose.foundation.gestures.FlingBehavior
