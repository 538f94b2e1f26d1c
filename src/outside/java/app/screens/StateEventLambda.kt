/*
 * Serves as a Compose restart lambda: it stores the arguments of one state-event composable and,
 * when invoked, calls the variant chosen by an integer, with 0 the overlay, 1 the dialog, 2 the
 * sheet and any other value the full screen.
 */
package app.screens

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.ui.StateEventDialog
import app.ui.StateEventOverlay
import app.ui.StateEventScreen
import app.ui.StateEventSheet
import auth.model.AuthIntent
import auth.model.PreState
import kotlinx.coroutines.CoroutineScope

class StateEventLambda(
    private val coroutineScope: CoroutineScope,
    private val state: PreState,
    private val onEventSent: (AuthIntent) -> Unit,
    private val changed: Int,
    private val variant: Int
) : (Composer, Int) -> Unit {

    // recomposes the screen part chosen by variant with the caller's change flags
    override fun invoke(composer: Composer, force: Int) {
        when (variant) {
            // The incoming force argument isn't read; each branch passes the stored flags with the
            // lowest bit set, e.g. 4 becomes 5.
            0 -> StateEventOverlay(coroutineScope, state, onEventSent, composer, updateChangedFlags(changed or 1))
            1 -> StateEventDialog(coroutineScope, state, onEventSent, composer, updateChangedFlags(changed or 1))
            2 -> StateEventSheet(coroutineScope, state, onEventSent, composer, updateChangedFlags(changed or 1))
            else -> StateEventScreen(coroutineScope, state, onEventSent, composer, updateChangedFlags(changed or 1))
        }
    }
}
