package avatar

import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import coil.compose.AsyncImage
import com.quarefen.magicapp.data.firebasedb.Image

/** One cell of a post's image grid: the image from its URL, square and cropped. */
@Composable
fun AvatarGridItem(image: Image) {
    AsyncImage(
        model = image.imageURL,
        contentDescription = null,
        modifier = Modifier.aspectRatio(1f),
        contentScale = ContentScale.Crop,
    )
}
