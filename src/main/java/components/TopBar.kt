package components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.support.EmojiMetadataParser

/** The top bar with a back button and [title]. */
@Composable
fun TopBar(title: String, onBack: () -> Unit) {
    EmojiMetadataParser.BackTopBar(title, onBack, currentComposer, 0)
}
