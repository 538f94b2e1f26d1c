/*
 * Reruns the content box when Compose restarts its scope, passing the modifier, content and flags
 * saved at construction back to the box's composable.
 */
package b3

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import app.support.EmojiMetadataParser
import v0.updateChangedFlags

/** The content box's restart block ([kind] 1): runs the box again with its saved arguments. */
class f_2(
    private val modifier: Modifier?,
    private val content: ComposableLambda?,
    private val changed: Int,
    private val kind: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        when (kind) {
            // Setting bit 0 of the saved flags makes the rerun compose the box rather than skip
            // it.
            1 -> EmojiMetadataParser.ContentBox(modifier, content, composer, updateChangedFlags(changed or 1))
            else -> throw IllegalArgumentException("Unknown restart kind $kind")
        }
    }
}
