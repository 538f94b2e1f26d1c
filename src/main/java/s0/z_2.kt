package s0

import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.material.ripple.RippleAlpha
import androidx.compose.runtime.State

/**
 * The ripple's state layer (internal to the ripple library): the hover, focus and drag
 * interactions still going on, the one shown, and its animated alpha.
 */
class z_2(
    /** The alphas of each kind of interaction. */
    @JvmField val b: State<RippleAlpha>,
) {
    /** The alpha of the layer drawn now. */
    @JvmField
    val c = Animatable(0f)

    /** Interactions started and not yet ended, oldest first. */
    @JvmField
    val d: MutableList<Interaction> = ArrayList()

    /** The interaction whose alpha the layer shows. */
    @JvmField
    var e: Interaction? = null
}
