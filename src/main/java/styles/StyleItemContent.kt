/*
 * Draws one cell of a lazy style grid. The grid calls invoke with each cell index, which picks the
 * style from the list and draws its square, cropped image above its title inside 4 dp padding.
 */
package styles

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import app.serialization.StyleUiModel
import coil.compose.AsyncImage
import v0.runComposable

/** A style grid cell: the style's image and title. */
class StyleItemContent(val styles: List<*>, val kind: Int) : (LazyGridItemScope, Int, Composer, Int) -> Unit {
    override fun invoke(scope: LazyGridItemScope, index: Int, composer: Composer, changed: Int) {
        // The list is untyped, so each element must be a StyleUiModel or this cast throws; index
        // must lie within the list.
        val style = styles[index] as StyleUiModel
        composer.runComposable(0) {
            Column(Modifier.padding(4.dp)) {
                // aspectRatio(1f) makes the image as tall as the cell is wide.
                AsyncImage(
                    model = style.image,
                    contentDescription = style.title,
                    modifier = Modifier.fillMaxWidth().aspectRatio(1f),
                    contentScale = ContentScale.Crop,
                )
                Text(style.title)
            }
        }
    }
}
