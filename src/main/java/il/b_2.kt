package il

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.Card
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Color
import app.theme.AppColors
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp
import v0.runComposable

/** Material's card and the clip modifier under their shrunk names. */
object b_2 {
    /** A card of [shape] holding [content]; bit 5 of [defaults] leaves the elevation at Card's default. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun e(modifier: Modifier, shape: Shape, elevation: Float, content: Function2<Composer, Int, Any?>, composer: Composer, changed: Int, defaults: Int) {
        composer.runComposable(0) {
            Card(
                modifier = modifier,
                shape = shape,
                elevation = if (defaults and 32 != 0) 1.dp else elevation.dp,
                content = content as @androidx.compose.runtime.Composable () -> Unit,
            )
        }
    }

    /** `clip(shape)`. */
    @JvmStatic
    fun G(modifier: Modifier, shape: Shape): Modifier = modifier.clip(shape)

    /** `clipToBounds()`. */
    @JvmStatic
    fun H(modifier: Modifier): Modifier = modifier.clipToBounds()

    /** The loading overlay while [isLoading]: a progress indicator over the dimmed screen. */
    @JvmStatic
    fun q(changed: Int, composer: Composer, isLoading: Boolean) {
        composer.runComposable(0) {
            if (isLoading) {
                LoadingOverlay()
            }
        }
    }

    /** The loading overlay of the creation screen while [isLoading]. */
    @JvmStatic
    fun p(changed: Int, composer: Composer, isLoading: Boolean) = q(changed, composer, isLoading)

    /** A progress indicator centred over the dimmed screen, taking the screen's clicks. */
    @JvmStatic
    fun i(changed: Int, composer: Composer) {
        composer.runComposable(0) { LoadingOverlay() }
    }

    @androidx.compose.runtime.Composable
    private fun LoadingOverlay() {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(Color.Black.copy(alpha = 0.5f))
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                    onClick = {}
                ),
            contentAlignment = Alignment.Center
        ) {
            CircularProgressIndicator(color = AppColors.primary)
        }
    }

    /** `HorizontalAnchorable.linkTo(anchor, margin)`; bit 1 of [defaults] leaves the margin at 0. */
    @JvmStatic
    fun Y(
        anchorable: androidx.constraintlayout.compose.HorizontalAnchorable,
        anchor: androidx.constraintlayout.compose.ConstraintLayoutBaseScope.HorizontalAnchor,
        margin: Float,
        defaults: Int
    ) = anchorable.linkTo(anchor, if (defaults and 2 != 0) 0.dp else margin.dp)
}
