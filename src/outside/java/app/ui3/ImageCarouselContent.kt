/*
 * Lays out an image viewer with a back-button row, a full-width horizontal pager over the post's
 * images and a centred row of thumbnails below it. The pager and the thumbnails take their counts
 * from the same uiState.post.images list. ImageThumbnail receives the same PagerState that drives
 * the pager.
 */
package app.ui3

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.PagerState
import creation.events.BackPressed
import creation.events.CreationEvent
import creation.events.CreationState

@OptIn(ExperimentalPagerApi::class)
@Composable
internal fun ImageCarouselContent(uiState: CreationState, pagerState: PagerState, onBack: (CreationEvent) -> Unit) {
    Column {
        Row(modifier = Modifier.fillMaxWidth().padding(end = 16.dp)) {
            IconButton(
                onClick = { onBack(BackPressed) },
                modifier = Modifier.size(18.dp)
            ) {
                BackIcon()
            }
        }

        HorizontalPager(
            count = uiState.post.images.size,
            modifier = Modifier.fillMaxWidth(),
            state = pagerState
        ) { i ->
            ImageCarouselItem(uiState, i)
        }

        LazyRow(
            modifier = Modifier.fillMaxWidth(),
            contentPadding = PaddingValues(horizontal = 16.dp),
            horizontalArrangement = Arrangement.Center
        ) {
            // One thumbnail per image index, matching the pager's page range.
            items(uiState.post.images.size) { index ->
                ImageThumbnail(uiState, pagerState, index)
            }
        }
    }
}
