/*
 * Chooses which sheet body to compose from kind, wiring style selection to AdEventHandler with a
 * different code in each branch.
 */
package app.ads2

import androidx.compose.runtime.Composable
import alledor.state.AlleDorState
import app.prompt.PromptField
import app.ui.generation.FeedScreen
import app.ui.generation.Content
import app.ui3.ShareUtils

@Composable
fun ModalSheetContent(
    kind: Int,
    state: AlleDorState,
    viewModel: EditorViewModel
) {
    when (kind) {
        0 -> {
            // Kind 0 composes nothing unless showAllStyles is set.
            if (state.showAllStyles) {
                ShareUtils.ShareStateContent(
                    state = state,
                    onStyleSelected = AdEventHandler(viewModel, 3)
                )
            }
        }
        1 -> {
            // Kind 1 also routes back presses to CommandLambda with code 8.
            PromptField.Content(
                styles = state.styles,
                onStyleSelected = AdEventHandler(viewModel, 6),
                onBackPressed = CommandLambda(viewModel, 8)
            )
        }


        else -> {
            // Every kind other than 0 and 1, including negative values, shows the feed.
            FeedScreen.Content(
                state = state,
                onStyleSelected = AdEventHandler(viewModel, 7)
            )
        }
    }
}
