/*
 * Renders one page of a pager or grid as a composable lambda object, choosing a layout by the
 * index given at construction and casting the captured value to what that layout needs. Index 0
 * expects a list of images and shows the one at the page position through Coil, 1 expects a list
 * of styles and shows a preview with a gradient and title, and any other index expects a
 * CreationState and wraps StyleRow in a card. A captured value that does not match the index fails
 * at the cast or when its elements are read.
 */
package app.avatar2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import coil.request.CachePolicy
import coil.request.ImageRequest
import com.quarefen.magicapp.data.firebasedb.Image
import com.quarefen.magicapp.data.firebasedb.Style
import creation.events.CreationState
import generation.StyleRow
import media.StyleMedia
import app.avatar2.StyleTexts as AppHelper

/**
 * Content of a pager page or a style grid item; [index] selects which one is drawn.
 */
class AvatarPageContent(
    private val index: Int,
    private val captured: Any?,
) : @Composable (Any, Int) -> Unit {
    @Composable
    override fun invoke(scope: Any, page: Int) {
        when (index) {
            0 -> {
                // The page must lie within the list's bounds, or the lookup throws
                // IndexOutOfBoundsException.
                val images = captured as List<Image>
                AvatarPageImage(images[page].imageURL)
            }

            1 -> {
                Box(contentAlignment = Alignment.BottomCenter) {
                    val style = (captured as List<Style>)[page]
                    // One radius clips both the media and the gradient's bottom corners, so their
                    // edges line up.
                    val cornerRadius = 12.dp
                    StyleMedia(
                        modifier = Modifier
                            .fillMaxWidth()
                            .defaultMinSize(minHeight = 256.dp)
                            .clip(RoundedCornerShape(cornerRadius)),
                        source = AppHelper.previewOf(style),
                    )
                    // Dark gradient at the bottom keeps the title readable over the image.
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(100.dp)
                            .clip(RoundedCornerShape(bottomEnd = cornerRadius, bottomStart = cornerRadius))
                            .background(Brush.verticalGradient(listOf(Color.Transparent, Color.Black)))
                    )
                    val context = LocalContext.current
                    // A null title becomes empty, and replaceFirstChar leaves an empty string
                    // unchanged; if capitalize returns "anime style", the text shown is "Anime
                    // style".
                    val title = AppHelper.capitalize(context, style.title ?: "")
                        .replaceFirstChar { it.uppercase() }
                    Text(
                        text = title,
                        modifier = Modifier.padding(start = 8.dp, end = 8.dp, bottom = 16.dp),
                        style = MaterialTheme.typography.headlineSmall.copy(
                            color = Color.White,
                            fontSize = 18.sp,
                        ),
                    )
                }
            }

            else -> {
                val creationState = captured as CreationState
                // The card's fixed 400 dp height bounds whatever StyleRow draws for this page.
                Card(
                    modifier = Modifier
                        .padding(16.dp)
                        .fillMaxWidth()
                        .height(400.dp),
                    shape = RoundedCornerShape(16.dp),
                ) {
                    StyleRow(state = creationState, page = page)
                }
            }
        }
    }

    @Composable
    private fun AvatarPageImage(imageURL: String?) {
        // The URL serves as both the memory and disk cache key, so pages showing the same URL
        // reuse one cached entry, with a crossfade when a load completes.
        val request = ImageRequest.Builder(LocalContext.current)
            .data(imageURL)
            .memoryCachePolicy(CachePolicy.ENABLED)
            .diskCachePolicy(CachePolicy.ENABLED)
            .diskCacheKey(imageURL)
            .memoryCacheKey(imageURL)
            .crossfade(true)
            .build()
        // The Int argument of RoundedCornerShape is a percentage of the image size, not dp; Crop
        // fills the bounds and cuts off what overflows.
        AsyncImage(
            model = request,
            contentDescription = null,
            modifier = Modifier
                .fillMaxSize()
                .clip(RoundedCornerShape(16)),
            contentScale = ContentScale.Crop,
        )
    }
}
