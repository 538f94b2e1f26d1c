package z8

/** Coil's image painter under its shrunk name. */
typealias m_2 = coil.compose.AsyncImagePainter
