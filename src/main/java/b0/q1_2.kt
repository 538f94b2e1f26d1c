package b0

import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.TweenSpec

/** Compose's tween spec of a Float under its shrunk name. */
typealias q1_2 = TweenSpec<Float>

/**
 * A tween of [durationMillis] with [easing]; [defaults] is the mask of the arguments left at their
 * defaults (2: the delay, which is then 0).
 */
@Suppress("UNUSED_PARAMETER")
fun q1_2(durationMillis: Int, easing: Easing, defaults: Int): TweenSpec<Float> =
    TweenSpec(durationMillis = durationMillis, easing = easing)
