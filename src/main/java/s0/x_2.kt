/*
 * Coroutine body that animates a ripple state layer's alpha toward a target with the given spec.
 * The continuation argument is not kept.
 */
package s0

import androidx.compose.animation.core.AnimationSpec
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Animates the state layer's alpha to [targetAlpha] with [spec]. */
class x_2(
    private val stateLayer: z_2,
    private val targetAlpha: Float,
    private val spec: AnimationSpec<Float>,
    continuation: Continuation<Unit>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // animateTo suspends until the animation ends, or until another animateTo on the same
        // Animatable cancels it.
        stateLayer.c.animateTo(targetAlpha, spec)
    }
}
