/*
 * Shows one style as a rounded, cropped image that reports a tap by passing the style itself.
 */
package styles

import androidx.compose.foundation.clickable
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import app.serialization.StyleUiModel
import coil.compose.AsyncImage

/** The style's image filling [modifier]; a tap hands the style to [onClick]. */
@Composable
fun StyleCard(modifier: Modifier, style: StyleUiModel, onClick: (Any) -> Unit) {
    // Uses imageRes when it is non-null, otherwise image; clip comes before clickable, so the tap
    // ripple stays inside the 12 dp rounded corners.
    AsyncImage(
        model = style.imageRes ?: style.image,
        contentDescription = style.title,
        modifier = modifier
            .clip(RoundedCornerShape(12.dp))
            .clickable { onClick(style) },
        contentScale = ContentScale.Crop,
    )
}
