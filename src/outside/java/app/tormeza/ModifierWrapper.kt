/*
 * Wraps an OnboardingImage call in a class whose invoke composes it with the stored painter,
 * modifier, enabled flag and size.
 */
package app.tormeza

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.dp

private class ModifierWrapper(private val painter: Painter, private val modifier: Modifier, private val size: Float, private val enabled: Boolean, private val flags: Int) {
        @Composable
        operator fun invoke() {
            // size is a raw Float that is turned into dp at each call, so 48f becomes 48.dp.
            OnboardingImage(
                painter = painter,
                modifier = modifier,
                size = size.dp,
                enabled = enabled
            )
        }
    }
