package o1

/** Compose's colour filter under its shrunk name. */
typealias j_2 = androidx.compose.ui.graphics.ColorFilter
