package il

import androidx.compose.material.Card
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
}
