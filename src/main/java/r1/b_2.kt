package r1

/** Compose's painter under its shrunk name. */
typealias b_2 = androidx.compose.ui.graphics.painter.Painter
