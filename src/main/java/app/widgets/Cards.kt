package app.widgets

import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp
import v0.runComposable

/** Material's card under the name the item builders call. */
object Cards {
    /**
     * A card around [content]; a null [shape] keeps the theme's medium shape. [defaults] is the
     * caller's default mask, already applied in the arguments.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun ItemCard(
        modifier: Modifier, shape: Shape?, elevation: Int, content: ComposableLambda,
        composer: Composer, changed: Int, defaults: Int
    ) = composer.runComposable(changed) {
        Card(
            modifier = modifier,
            shape = shape ?: MaterialTheme.shapes.medium,
            elevation = elevation.dp,
            content = content as @Composable () -> Unit
        )
    }
}
