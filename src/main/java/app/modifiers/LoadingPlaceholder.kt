/*
 * `composed` gives each use site its own infinite transition, so every placeholder pulses
 * independently.
 */
package app.modifiers

import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.Color

/** A grey fill that pulses while an image is loading. */
fun Modifier.loadingPlaceholder(): Modifier = composed {
    // Alpha goes from 0.2 to 0.5 over 800 ms and then back, a 1600 ms cycle that repeats while the
    // modifier stays composed.
    val alpha by rememberInfiniteTransition(label = "placeholder").animateFloat(
        initialValue = 0.2f,
        targetValue = 0.5f,
        animationSpec = infiniteRepeatable(tween(800), RepeatMode.Reverse),
        label = "placeholder"
    )
    // Reading alpha here recomposes the modifier on every animation frame.
    background(Color.Gray.copy(alpha = alpha))
}
