/*
 * Wraps one colour animation as a suspending function of a coroutine scope, so it can be launched
 * like any such block.
 */
package p0

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector4D
import androidx.compose.ui.graphics.Color
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Animates the colour [animatable] to the colour packed in [target]. */
class c0_2(
    private val animatable: Animatable<*, *>,
    private val target: ULong,
    continuation: Continuation<Unit>?
) : suspend (CoroutineScope) -> Unit {
    /**
     * The untyped animatable is cast to a colour animatable, the packed target is unpacked with
     * Color(ULong), and animateTo suspends until it ends or is cancelled.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        (animatable as Animatable<Color, AnimationVector4D>).animateTo(Color(target))
    }
}
