package sc

import androidx.compose.runtime.Composer
import app.support.EmojiMetadataParser
import creation.events.CreationState
import v0.updateChangedFlags

/** The subscribe button's restart block ([kind] 0): runs the button again with its saved arguments. */
class k_2(
    private val state: CreationState?,
    private val onEventSent: g_2?,
    private val changed: Int,
    private val kind: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        when (kind) {
            0 -> EmojiMetadataParser.SubscribeButton(state, onEventSent, composer, updateChangedFlags(changed or 1))
            else -> throw IllegalArgumentException("Unknown restart kind $kind")
        }
    }
}
