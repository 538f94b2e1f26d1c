/*
 * Renders one post as a rounded, tappable image cell loaded with Coil.
 */
package posts

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.quarefen.magicapp.data.firebasedb.Post

/** A square cell showing the post's main image; a tap hands the post to [onClick]. */
@Composable
fun PostItem(post: Post, onClick: (Any) -> Unit) {
    // Clipping comes before clickable, so both the image and the click indication are cut to the
    // 12 dp corners; Crop fills the cell and cuts off the image's overflow, and the post's title
    // serves as its content description.
    AsyncImage(
        model = post.mainImageURL,
        contentDescription = post.title,
        modifier = Modifier
            .clip(RoundedCornerShape(12.dp))
            .fillMaxSize()
            .aspectRatio(1f)
            .clickable { onClick(post) },
        contentScale = ContentScale.Crop,
    )
}
