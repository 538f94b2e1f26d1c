package q0

import androidx.compose.material.Colors

/** Material's colours under their shrunk name. */
typealias i0_2 = Colors

/** The surface colour as its packed value. */
fun Colors.e(): Long = surface.value.toLong()

/** The on-surface colour as its packed value. */
fun Colors.c(): Long = onSurface.value.toLong()
