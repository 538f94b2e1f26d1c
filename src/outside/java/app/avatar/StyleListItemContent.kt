/*
 * Draws one style tile from the category held in stylesRef. The tile stacks three layers against
 * the bottom of a Box: a thumbnail filling the width, a dark gradient over its lower 100dp, and
 * the localized style name on top. The ref is read on each composition, so the tile shows whatever
 * category it holds at that moment. The ref must be non-null and hold a CategoryUiModel.
 */
package app.avatar

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlin.jvm.internal.Ref
import model.CategoryUiModel
import model.StyleUiModel
import util.localizedString

class StyleListItemContent(
    val stylesRef: Ref.ObjectRef<*>,
    val onStyleClick: (StyleUiModel) -> Unit,
) {
    @Composable
    operator fun invoke(scope: Any, index: Int) {
        Box(contentAlignment = Alignment.BottomCenter) {
            // index must lie within that category's styles list, or the lookup throws.
            val style = (stylesRef.element!! as CategoryUiModel).styles[index]
            // The thumbnail is at least 256dp tall, and its 12dp corners line up with the rounded
            // bottom corners of the gradient overlay.
            StyleThumbnail(
                modifier = Modifier
                    .fillMaxWidth()
                    .defaultMinSize(minHeight = 256.dp)
                    .clip(RoundedCornerShape(12.dp))
                    .clickable(onClick = StyleClickAction(onStyleClick, style, 0)),
                style = style,
            )
            // Dark gradient behind the style name
            Box(
                Modifier
                    .fillMaxWidth()
                    .height(100.dp)
                    .clip(RoundedCornerShape(bottomEnd = 12.dp, bottomStart = 12.dp))
                    .background(Brush.verticalGradient(listOf(Color.Transparent, Color.Black))),
            )
            // Upper-cases only the first character of the localized name and leaves the rest
            // unchanged.
            val localizedName = localizedString(LocalContext.current, style.name).replaceFirstChar { it.uppercase() }
            Text(
                text = localizedName,
                modifier = Modifier.padding(start = 8.dp, end = 8.dp, bottom = 16.dp),
                style = MaterialTheme.typography.bodyLarge.copy(color = Color.White, fontSize = 18.sp),
            )
        }
    }
}
