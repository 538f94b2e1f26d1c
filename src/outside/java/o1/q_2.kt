package o1

/** Compose's colour under its shrunk name. */
typealias q_2 = androidx.compose.ui.graphics.Color
