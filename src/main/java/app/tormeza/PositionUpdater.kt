/*
 * On each layout, stores the measured size and sets the position to a fixed fraction of the width.
 */
package app.tormeza

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.unit.IntSize

internal class PositionUpdater(
    private val fraction: Float,
    private val containerSize: MutableState<IntSize>,
    private val currentPosition: MutableFloatState
) : Function1<LayoutCoordinates, Unit> {
    override fun invoke(coords: LayoutCoordinates) {
        containerSize.value = coords.size
        // With fraction 0.25 and a width of 400 this gives 100 px.
        currentPosition.floatValue = fraction * containerSize.value.width
    }
}
