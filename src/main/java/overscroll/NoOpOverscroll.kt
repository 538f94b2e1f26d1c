/*
 * Keeps one shared instance: the private constructor leaves the companion's field as the only way
 * to get the effect, which holds no state.
 */
package overscroll

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.unit.Velocity

/** An overscroll effect that shows nothing: scrolls and flings pass through whole. */
@OptIn(ExperimentalFoundationApi::class)
class NoOpOverscroll private constructor() : OverscrollEffect {
    /**
     * The whole delta goes to performScroll, and its result is returned as is, so the effect
     * consumes nothing.
     */
    override fun applyToScroll(
        delta: Offset,
        source: NestedScrollSource,
        performScroll: (Offset) -> Offset
    ): Offset = performScroll(delta)

    override suspend fun applyToFling(
        velocity: Velocity,
        performFling: suspend (Velocity) -> Velocity
    ) {
        // The velocity left after the fling is dropped; the effect keeps none.
        performFling(velocity)
    }

    /**
     * Never in progress, so callers never wait on it.
     */
    override val isInProgress: Boolean
        get() = false

    /**
     * The plain Modifier, so nothing is drawn or measured for the effect.
     */
    override val effectModifier: Modifier
        get() = Modifier

    companion object {
        @JvmField
        val instance = NoOpOverscroll()
    }
}
