package b2

/** Compose's content scale under its shrunk name. */
typealias k_2 = androidx.compose.ui.layout.ContentScale
