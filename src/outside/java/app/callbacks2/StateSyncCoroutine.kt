/*
 * Installs a drag detector whose two handlers share one Ref.BooleanRef, so a drag end runs the
 * callback only after an upward drag.
 */
package app.callbacks2

import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlin.jvm.internal.Ref

class StateSyncCoroutine : suspend (PointerInputScope) -> Unit {
    /**
     * Shared by both handlers and not reset here, so a true value passed in runs the callback on
     * the first drag end even without an upward drag.
     */
    val state: Ref.BooleanRef
    val callback: () -> Unit

    constructor(state: Ref.BooleanRef, callback: () -> Unit) {
        this.state = state
        this.callback = callback
    }

    override suspend fun invoke(scope: PointerInputScope) {
        // An upward drag sets the state; the callback runs when the drag ends
        scope.detectDragGestures(
            onDragEnd = ActionLambda(0, state, callback) as () -> Unit,
            onDrag = IntPairAction(state, 0),
        )
    }
}
