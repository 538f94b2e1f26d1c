package b0

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector

/** Compose's Animatable under its shrunk name, of any value type. */
typealias d_2 = Animatable<*, *>

/** The animatable's current value. */
fun Animatable<*, *>.d(): Any? = value

/** Sets the animatable to [value] at once, stopping any running animation. */
@Suppress("UNCHECKED_CAST")
suspend fun Animatable<*, *>.e(value: Any?) {
    (this as Animatable<Any?, AnimationVector>).snapTo(value)
}
