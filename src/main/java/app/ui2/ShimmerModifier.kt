package app.ui2

import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.IntSize
import app.avatar.StateSetter

// Composed modifier factory: moves a gray gradient across the measured size of the element.
val ShimmerModifier: @Composable Modifier.() -> Modifier = {
    val infiniteTransition = rememberInfiniteTransition()
    val boxSize = remember { mutableStateOf(IntSize.Zero) }
    val floatState = infiniteTransition.animateFloat(
        -2f * boxSize.value.width,
        2f * boxSize.value.width,
        infiniteRepeatable(tween(durationMillis = 1500))
    )
    val brush = Brush.linearGradient(
        listOf(
            Color(4291151301L),
            Color(4292927712L),
            Color(4291151301L)
        ),
        Offset(floatState.value, 0.0f),
        Offset(floatState.value + boxSize.value.width, boxSize.value.height.toFloat())
    )
    androidx.compose.ui.layout.a_2.d(
        this.background(brush),
        remember { StateSetter(boxSize, 6) }
    )
}
