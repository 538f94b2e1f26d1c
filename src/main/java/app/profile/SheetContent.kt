/*
 * Draws bottom sheet content chosen by kind. Kind 0 shows the profile sheet, with events sent to
 * the profile view model through EventForwarder. Any other kind shows the share sheet for a
 * CreationState through a ViewModelEventAdapter. content and arg are cast to match the kind.
 */
package app.profile

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composer
import app.base.UiState
import creation.events.CreationState
import app.screens.StateStore
import app.ui3.ShareUtils
import app.ui3.ViewModelEventAdapter
import kotlinx.coroutines.CoroutineScope
import profile.ProfileState

class SheetContent(
    val scope: CoroutineScope,
    val sheetState: ModalBottomSheetState,
    val content: UiState,
    val arg: Any?,
    val kind: Int
) : (ColumnScope, Composer, Int) -> Unit {
    override fun invoke(column: ColumnScope, composer: Composer, changed: Int) {
        if (kind == 0) {
            // Both branches skip only when changed masked with 0x51 equals 16 and the composer is
            // skipping.
            if ((changed and 0x51) == 16 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                StateStore.ProfileSheet(scope, sheetState, content as ProfileState, EventForwarder(arg as ProfileViewModel, 0), composer, 584)
            }
        } else {
            if ((changed and 0x51) == 16 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                val e = arg as ViewModelEventAdapter
                ShareUtils.ShareBottomSheet(584, sheetState, scope, e, content as CreationState, composer)
            }
        }
    }
}
