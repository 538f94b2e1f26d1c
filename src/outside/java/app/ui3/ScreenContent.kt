/*
 * Passes every argument unchanged to EmojiMetadataParser.d, so this composable only gives that
 * call a name and typed parameters.
 */
package app.ui3

import androidx.compose.runtime.Composable
import app.screens.EmojiMetadataParser
import creation.events.CreationState
import creation.events.ScreenAction

@Composable
fun ScreenContent(
    showDialog: Boolean,
    showTitle: Boolean,
    state: CreationState,
    onEventSent: (ScreenAction) -> Unit,
    isLoading: Boolean,
    onPageChanged: (Int) -> Unit
) {
    EmojiMetadataParser.d(showDialog, showTitle, state, onEventSent, isLoading, onPageChanged)
}
