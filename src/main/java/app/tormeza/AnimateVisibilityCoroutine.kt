/*
 * Sweeps an animatable across a container's width in three legs, then publishes the new
 * visibility. Each animateTo suspends until its leg ends, so the legs run strictly in order.
 */
package app.tormeza

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.IntSize

private suspend fun animateVisibility(
    animatable: Animatable<Float, AnimationVector1D>,
    animationSpec: AnimationSpec<Float>,
    targetVisible: Boolean,
    containerSize: MutableState<IntSize>,
    isRunning: MutableState<Boolean>,
    visible: MutableState<Boolean>
) {
            // The path is the same whatever targetVisible is: full width, zero, then half, so a
            // 300px container gives 300, 0, 150.
            animatable.animateTo(
                targetValue = containerSize.value.width.toFloat(),
                animationSpec = animationSpec
            )
            animatable.animateTo(
                targetValue = 0f,
                animationSpec = animationSpec
            )
            // half of the width, rounded down to whole pixels
            animatable.animateTo(
                targetValue = (containerSize.value.width / 2).toFloat(),
                animationSpec = animationSpec
            )
            // Reached only after all three legs finish; if the coroutine is cancelled mid-leg,
            // animateTo throws, so isRunning stays true and visible keeps its old value.
            isRunning.value = false
            visible.value = targetVisible
        }
