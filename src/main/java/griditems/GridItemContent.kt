package griditems

import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.quarefen.magicapp.data.firebasedb.Image
import v0.runComposable

/**
 * A lazy grid or row item showing the image at its index in [items]: kind 1 a results grid cell,
 * kind 2 a thumbnail of the avatar details pager.
 */
class GridItemContent(val kind: Int, val items: List<*>, val extra: Any?) : (Any?, Int, Composer, Int) -> Unit {
    override fun invoke(scope: Any?, index: Int, composer: Composer, changed: Int) {
        val image = items[index] as Image
        val modifier = if (kind == 2) Modifier.padding(4.dp).size(64.dp) else Modifier.padding(4.dp).aspectRatio(1f)
        composer.runComposable(0) {
            AsyncImage(
                model = image.imageURL,
                contentDescription = null,
                modifier = modifier,
                contentScale = ContentScale.Crop,
            )
        }
    }
}
