/*
 * Builds the children of the share sheet's constraint layout. It resets the scope and creates
 * three references, then chains them from top to bottom: the title under the parent, the header
 * under the title, and the options under the header, each centred horizontally. The three children
 * are then composed in boxes with those modifiers. The helpers hash is read before the reset and
 * again after composing, and onHelpersChanged runs only when the two differ.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package sheet

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.constraintlayout.compose.ConstraintLayoutScope
import app.ui3.ShareOptions
import app.ui3.ShareSheetHeader
import app.ui3.ShareSheetTitle
import app.ui3.ViewModelEventAdapter
import creation.events.CreationState
import kotlinx.coroutines.CoroutineScope
import q0.b3_2
import v0.runComposable

/**
 * The content of the share sheet's constraint layout: the title, the image card under it and the
 * share options under that. [onHelpersChanged] is run when the layout's helpers changed.
 */
class SheetLayoutContent(
    private val scope: ConstraintLayoutScope,
    private val onHelpersChanged: () -> Unit,
    private val state: CreationState,
    private val coroutineScope: CoroutineScope,
    private val sheetState: b3_2,
    private val onEventSent: ViewModelEventAdapter,
    private val changed: Int
) : (Composer, Int) -> Unit {
    /**
     * changedFlags uses Compose's changed-mask layout, which the skip test below reads.
     */
    override fun invoke(composer: Composer, changedFlags: Int) {
        // Masks bits 0, 1 and 3. A result of 2 on a skipping composer lets the whole group be
        // skipped, keeping the last output.
        if ((changedFlags and 11) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        // Read before reset, because reset changes the scope's state that the hash is taken from.
        val previousHelpersHashCode = scope.helpersHashCode
        // Clears the previous pass, so each pass creates the same three references in the same
        // order.
        scope.reset()
        val title = scope.createRef()
        val header = scope.createRef()
        val options = scope.createRef()
        val titleModifier = with(scope) {
            Modifier.constrainAs(title) {
                top.linkTo(parent.top)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
            }
        }
        val headerModifier = with(scope) {
            Modifier.constrainAs(header) {
                top.linkTo(title.bottom)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
            }
        }
        val optionsModifier = with(scope) {
            Modifier.constrainAs(options) {
                top.linkTo(header.bottom)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
            }
        }
        composer.runComposable(0) {
            Box(titleModifier) { ShareSheetTitle(0, currentComposer) }
            Box(headerModifier) { ShareSheetHeader(state, currentComposer, 8) }
            Box(optionsModifier) { ShareOptions(584, sheetState, coroutineScope, onEventSent, state, currentComposer) }
        }
        // Only a changed helpers hash runs the callback. A pass that leaves the helpers as they
        // were calls nothing.
        if (scope.helpersHashCode != previousHelpersHashCode) {
            onHelpersChanged()
        }
    }
}
