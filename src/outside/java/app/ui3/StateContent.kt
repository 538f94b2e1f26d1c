package app.ui3

import androidx.compose.runtime.Composable
import app.details.DetailScreens
import app.screens.EmojiMetadataParser
import creation.events.CreationState
import creation.events.ScreenAction

// Shows one of two screens for the state, chosen by kind
@Composable
fun StateContent(
    state: CreationState,
    callback: (ScreenAction) -> Unit,
    kind: Int
) {
    // Kind 0 shows the EmojiMetadataParser screen; every other value shows DetailScreens.
    when (kind) {
        0 -> EmojiMetadataParser.r(state, callback)
        else -> DetailScreens.p(state, callback)
    }
}
