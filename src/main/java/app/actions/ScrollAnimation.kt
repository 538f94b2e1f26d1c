package app.actions

import androidx.compose.foundation.gestures.ScrollableState
import d0.b

suspend fun scrollAnimation(
    scrollState: ScrollableState,
    forwardDelta: Float,
    backwardDelta: Float
) {
    // The direction is fixed, so the forward delta is always used.
    val forward = true
    // Because forward is a constant true, the backward branch never runs and backwardDelta is
    // ignored.
    if (forward) {
        scrollState.b(forwardDelta)
    } else {
        scrollState.b(backwardDelta)
    }
}
