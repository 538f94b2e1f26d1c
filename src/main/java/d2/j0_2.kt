package d2

import androidx.compose.ui.graphics.drawscope.ContentDrawScope

/** Compose UI's content draw scope under its shrunk name. */
typealias j0_2 = ContentDrawScope

/** Draws the element's own content (`drawContent`). */
fun ContentDrawScope.b() = drawContent()
