/*
 * Loads the image at a URL with Coil and shows it cropped to the given modifier, fading in once it
 * arrives.
 */
package creation.ui

import android.content.Context
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import coil.compose.AsyncImage
import coil.request.ImageRequest
import v0.runComposable

/** Shows the image at [imageURL], loaded with Coil, in [modifier]. */
fun loadImage(context: Context, imageURL: String, modifier: Modifier, composer: Composer, changed: Int) =
    composer.runComposable(0) {
        // With a null contentDescription, accessibility services pass over the image.
        AsyncImage(
            model = ImageRequest.Builder(context).data(imageURL).crossfade(true).build(),
            contentDescription = null,
            modifier = modifier,
            contentScale = ContentScale.Crop
        )
    }
