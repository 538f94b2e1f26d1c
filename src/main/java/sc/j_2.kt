/*
 * Restart block that calls the creation screen's content again, with the arguments of the first
 * call, when Compose recomposes that scope.
 */
package sc

import androidx.compose.runtime.Composer
import v0.updateChangedFlags
import app.support.EmojiMetadataParser
import app.ui3.ViewModelEventAdapter
import creation.events.CreationState

/** The restart block of the creation screen's content. */
class j_2(
    private val showCloseDialog: Boolean,
    private val showPageDialog: Boolean,
    private val state: CreationState,
    private val onEventSent: ViewModelEventAdapter,
    private val noAccount: Boolean,
    private val onPageChanged: ViewModelEventAdapter,
    private val changed: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changedFlags: Int) {
        // The incoming changedFlags are ignored. The saved flags get bit 0 set and go through
        // updateChangedFlags, so the content runs again instead of being skipped.
        EmojiMetadataParser.ScreenContent(
            showCloseDialog, showPageDialog, state, onEventSent, noAccount, onPageChanged, composer,
            updateChangedFlags(changed or 1)
        )
    }
}
