package p0

import androidx.compose.ui.layout.MeasurePolicy

/**
 * The measure policy of a plain container (foundation's `SimpleLayout`): every child is measured
 * with the given constraints and placed at the top left; the size is the largest child's.
 */
object i0_2 {
    @JvmField
    val a: MeasurePolicy = MeasurePolicy { measurables, constraints ->
        val placeables = measurables.map { it.measure(constraints) }
        val width = placeables.fold(0) { maxWidth, placeable -> maxOf(maxWidth, placeable.width) }
        val height = placeables.fold(0) { maxHeight, placeable -> maxOf(maxHeight, placeable.height) }
        layout(width, height) {
            placeables.forEach { it.placeRelative(0, 0) }
        }
    }
}
