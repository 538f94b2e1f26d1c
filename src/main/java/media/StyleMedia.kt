package media

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import coil.compose.AsyncImage

/** A style's preview image from [source], cropped to [modifier]. */
@Composable
fun StyleMedia(modifier: Modifier, source: String?) {
    AsyncImage(model = source, contentDescription = null, modifier = modifier, contentScale = ContentScale.Crop)
}
