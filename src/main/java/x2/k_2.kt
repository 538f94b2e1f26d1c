package x2

import androidx.compose.ui.unit.IntSize

/** A size as an `IntSize` value (the value class's boxing step). */
fun k_2(size: IntSize): IntSize = size
