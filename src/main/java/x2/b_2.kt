package x2

import androidx.compose.ui.unit.Density

/** Compose's density under its shrunk name. */
typealias b_2 = Density

/** The density's pixels per dp (`Density.density`). */
fun Density.a(): Float = density
