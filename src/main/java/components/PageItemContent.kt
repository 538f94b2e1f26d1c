package components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import coil.compose.AsyncImage
import story.StoryItem
import story.StoryItemClicked
import storyui.StoryEventHandler
import v0.runComposable

/** One story page: the item's media over the whole page; a tap tells [onEvent] which item it was. */
fun PageItemContent(item: StoryItem, onEvent: StoryEventHandler, composer: Composer, changed: Int) {
    composer.runComposable(changed) {
        AsyncImage(
            model = item.media,
            contentDescription = null,
            modifier = Modifier.fillMaxSize().clickable { onEvent(StoryItemClicked(item)) },
            contentScale = ContentScale.Crop,
        )
    }
}
