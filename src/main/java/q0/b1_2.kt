/*
 * Keeps one divider call's arguments so the composer can rerun it; each rerun calls
 * EmojiMetadataParser.ProgressBarSpacer with the same values and the given composer.
 */
package q0

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.support.EmojiMetadataParser
import v0.updateChangedFlags

/** Material divider's restart block: runs the divider again with its saved arguments. */
class b1_2(
    private val modifier: Modifier?,
    private val color: Long,
    private val thickness: Float,
    private val startIndent: Float,
    private val changed: Int,
    private val defaults: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        // Bit 0 of changed is set on every rerun, whatever the saved flags held; defaults passes
        // through unchanged, so the same parameters fall back to their defaults again.
        EmojiMetadataParser.ProgressBarSpacer(
            modifier, color, thickness, startIndent, composer, updateChangedFlags(changed or 1), defaults
        )
    }
}
