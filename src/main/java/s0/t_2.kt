package s0

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.TweenSpec

/** The ripple state layer's specs. */
object t_2 {
    /** The default spec of the state layer's alpha: 15 ms, linear. */
    @JvmField
    val a: TweenSpec<Float> = TweenSpec(durationMillis = 15, easing = LinearEasing)
}
