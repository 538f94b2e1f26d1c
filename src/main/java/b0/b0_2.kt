package b0

import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.LinearEasing

/** Compose's easings under their shrunk names. */
object b0_2 {
    @JvmField
    val c: Easing = LinearEasing
}
