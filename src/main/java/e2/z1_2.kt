package e2

import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.material.ripple.RippleAlpha
import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope
import s0.z_2

/**
 * The ripple's indication instance: its subclass draws a ripple for each press; hover, focus and
 * drag go to the state layer [b].
 */
abstract class z1_2(rippleAlpha: State<RippleAlpha>) {
    /** The state layer. */
    @JvmField
    val b = z_2(rippleAlpha)

    /** Starts a ripple for [interaction]. */
    abstract fun v(interaction: PressInteraction.Press, scope: CoroutineScope)

    /** Ends the ripple started for [interaction]. */
    abstract fun E(interaction: PressInteraction.Press)
}
