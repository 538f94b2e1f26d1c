/*
 * Installs drag handling on a pointer input scope unless the state is loading, wiring start, end,
 * cancel and drag to callback objects built over the shared states.
 */
package app.tormeza

import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputScope

private suspend fun PointerInputScope.gestures(isLoading: MutableState<Boolean>, offset: MutableState<Float>, scrollOffset: MutableState<Float>, position: MutableFloatState, dragging: MutableState<Boolean>) {
        // Loading is read once when this runs. If it is true, nothing is installed, and a later
        // change has an effect only if the pointer input block restarts.
        if (!isLoading.value) {
            detectDragGestures(
                onDragStart = SetFlagLambda(offset, scrollOffset, 1),
                onDragEnd = LambdaAdapter(scrollOffset, 5),
                onDragCancel = LambdaAdapter(
                    scrollOffset,
                    6
                ),
                onDrag = DragCallback(position, dragging)
            )
        }
    }
