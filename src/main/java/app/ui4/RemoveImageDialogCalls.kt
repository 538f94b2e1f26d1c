package app.ui4

import androidx.compose.runtime.Composer
import androidx.compose.ui.window.DialogProperties
import app.avatar.ui.ImageRemoveContent
import app.ui3.ViewModelEventAdapter
import creation.events.CreationState
import widgets.Widgets

/**
 * The creation screen's dialog that removes the image of [page] ([ImageRemoveContent] in its card
 * form); a press outside or back does not close it, its buttons do.
 */
fun k_2.u(onEventSent: ViewModelEventAdapter, state: CreationState, page: Int, composer: Composer, changed: Int) {
    Widgets.dialog(
        {},
        DialogProperties(),
        ImageRemoveContent(state, page, onEventSent, 1),
        composer,
        0,
        0
    )
}
