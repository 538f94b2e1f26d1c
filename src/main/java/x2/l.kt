package x2

/** Compose's layout direction under its shrunk name. */
typealias l = androidx.compose.ui.unit.LayoutDirection
