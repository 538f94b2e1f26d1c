package common

import androidx.compose.material.Card
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import v0.runComposable

/** Surfaces called with the composer passed in. */
object PaintUtils {
    /** Material's Card of [shape] and [elevation] holding the composable lambda [content]. */
    @JvmStatic
    fun CardContainer(
        modifier: Modifier,
        shape: Shape,
        elevation: Dp,
        content: Any,
        composer: Composer,
        changed: Int,
        defaults: Int
    ) {
        @Suppress("UNCHECKED_CAST")
        val body = content as (Composer, Int) -> Unit
        composer.runComposable(0) {
            Card(modifier = modifier, shape = shape, elevation = elevation) {
                body(currentComposer, 0)
            }
        }
    }
}
