/*
 * Stores the twelve arguments of one list call and replays them: invoke sends kind 0 to
 * EmojiMetadataParser.ToggleField and every other kind to OutlinedField, passing the composer it
 * receives.
 */
package h0

import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.support.EmojiMetadataParser
import v0.updateChangedFlags

/**
 * The lazy row's ([kind] 0) and lazy column's ([kind] 1) restart block: runs the list again with its
 * saved arguments.
 */
class a_2(
    private val modifier: Modifier?,
    private val state: LazyListState?,
    private val contentPadding: PaddingValues?,
    private val reverseLayout: Boolean,
    private val arrangement: Any?,
    private val alignment: Any?,
    private val flingBehavior: FlingBehavior?,
    private val userScrollEnabled: Boolean,
    private val content: Function1<Any?, Unit>?,
    private val changed: Int,
    private val defaults: Int,
    private val kind: Int
) : (Composer, Int) -> Unit {
    /**
     * The force argument is not read; the saved changed bits, with bit 0 set, go through
     * updateChangedFlags, and defaults passes unchanged.
     */
    override fun invoke(composer: Composer, force: Int) {
        if (kind == 0) {
            // Kind 0 casts arrangement to Arrangement.Horizontal and alignment to
            // Alignment.Vertical; a non-null value not of those types throws ClassCastException
            // here.
            EmojiMetadataParser.ToggleField(
                modifier, state, contentPadding, reverseLayout, arrangement as Arrangement.Horizontal?,
                alignment as Alignment.Vertical?, flingBehavior, userScrollEnabled, content, composer,
                updateChangedFlags(changed or 1), defaults
            )
        } else {
            // Any kind other than 0 lands here, and the casts are to Arrangement.Vertical and
            // Alignment.Horizontal instead.
            EmojiMetadataParser.OutlinedField(
                modifier, state, contentPadding, reverseLayout, arrangement as Arrangement.Vertical?,
                alignment as Alignment.Horizontal?, flingBehavior, userScrollEnabled, content, composer,
                updateChangedFlags(changed or 1), defaults
            )
        }
    }
}
