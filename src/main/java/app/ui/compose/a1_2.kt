package app.ui.compose

import androidx.compose.animation.core.DecayAnimationSpec
import androidx.compose.animation.rememberSplineBasedDecay
import androidx.compose.runtime.Composer
import v0.runComposable

/** Compose animation's spline decay under its shrunk name. */
object a1_2 {
    /** The remembered spline-based decay (`rememberSplineBasedDecay()`). */
    @JvmStatic
    fun a(composer: Composer): DecayAnimationSpec<Float> = composer.runComposable(0) { rememberSplineBasedDecay() }
}
