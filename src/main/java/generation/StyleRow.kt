package generation

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import coil.compose.AsyncImage
import creation.events.CreationState

/** The creation's image at [page] of its post, filling the card. */
@Composable
fun StyleRow(state: CreationState, page: Int) {
    AsyncImage(
        model = state.post.images.getOrNull(page)?.imageURL,
        contentDescription = state.title,
        modifier = Modifier.fillMaxSize(),
        contentScale = ContentScale.Crop
    )
}
