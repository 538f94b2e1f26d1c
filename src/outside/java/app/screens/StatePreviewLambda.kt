/*
 * Uses the same restart-lambda pattern for previews: variant 0 calls StatePreview and any other
 * value calls StateScreenPreview.
 */
package app.screens

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.preview.StateScreenPreview
import app.ui.StatePreview
import auth.model.PreState

class StatePreviewLambda(
    private val state: PreState,
    private val changed: Int,
    private val variant: Int
) : (Composer, Int) -> Unit {

    // recomposes the preview chosen by variant with the caller's change flags
    override fun invoke(composer: Composer, force: Int) {
        when (variant) {
            // The force argument is unused, and changed gets its lowest bit set, e.g. 2 becomes 3.
            0 -> StatePreview(state, composer, updateChangedFlags(changed or 1))
            else -> StateScreenPreview(state, composer, updateChangedFlags(changed or 1))
        }
    }
}
