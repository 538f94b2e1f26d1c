package d0

/** Compose's scroll orientation under its shrunk name. */
typealias g1_2 = androidx.compose.foundation.gestures.Orientation
