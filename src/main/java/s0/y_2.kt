package s0

import androidx.compose.animation.core.AnimationSpec
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Fades the state layer's alpha out to 0 with [spec]. */
class y_2(
    private val stateLayer: z_2,
    private val spec: AnimationSpec<Float>,
    continuation: Continuation<Unit>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        stateLayer.c.animateTo(0f, spec)
    }
}
