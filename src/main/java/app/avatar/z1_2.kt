package app.avatar

import androidx.compose.runtime.Composer
import app.support.EmojiMetadataParser
import v0.updateChangedFlags

/** The action top bar's restart block: runs the bar again with its saved arguments. */
class z1_2(
    private val title: String,
    private val onBack: Function0<Unit>?,
    private val onAction: Function0<Unit>?,
    private val actionIcon: Int?,
    private val changed: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        EmojiMetadataParser.ActionTopBar(title, onBack, onAction, actionIcon, composer, updateChangedFlags(changed or 1))
    }
}
