package components

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import v0.runComposable

/**
 * One page of a swipe pager: the preview image (the media itself when there is none), dimmed once
 * the page is past, outlined when highlighted, smaller when compact; a tap runs [onClick] when the
 * page is clickable.
 */
fun SwipePageContent(
    media: String,
    preview: String?,
    isCurrent: Boolean,
    isPast: Boolean,
    isCompact: Boolean,
    isHighlighted: Boolean,
    isClickable: Boolean,
    onClick: () -> Any?,
    composer: Composer,
    changed: Int,
) {
    composer.runComposable(changed) {
        val shape = RoundedCornerShape(16.dp)
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(if (isCompact) 160.dp else 320.dp)
                .alpha(if (isPast && !isCurrent) 0.5f else 1f)
                .border(if (isHighlighted) 2.dp else 0.dp, if (isHighlighted) Color.White else Color.Transparent, shape)
                .clip(shape)
                .clickable(enabled = isClickable) { onClick() }
        ) {
            AsyncImage(
                model = preview ?: media,
                contentDescription = null,
                modifier = Modifier.fillMaxWidth().height(if (isCompact) 160.dp else 320.dp),
                contentScale = ContentScale.Crop,
            )
        }
    }
}
