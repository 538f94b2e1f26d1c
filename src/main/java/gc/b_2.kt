package gc

import androidx.compose.runtime.Composer
import app.support.EmojiMetadataParser
import v0.updateChangedFlags

/** The back top bar's restart block ([kind] 1): runs the bar again with its saved arguments. */
class b_2(
    private val title: String,
    private val onBack: Function0<Unit>,
    private val changed: Int,
    private val kind: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        when (kind) {
            1 -> EmojiMetadataParser.BackTopBar(title, onBack, composer, updateChangedFlags(changed or 1))
            else -> throw IllegalArgumentException("Unknown restart kind $kind")
        }
    }
}
