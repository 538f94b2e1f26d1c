/*
 * A composable lambda that draws one settings toggle row, passing on the enabled state and the
 * change callback.
 */
package app.premium2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.ui.generation.showEnablePremiumToggle
import app.ui.generation.showFastGenerationToggle
import app.ui.generation.showHideForFreeUsersToggle
import app.ui.generation.showHideForPremiumUsersToggle

/**
 * Recomposes one of the toggle rows; [kind] selects which one.
 */
class ContentWrapper(
    private val enabled: Boolean,
    private val onCheckedChange: (Boolean) -> Unit,
    private val flags: Int,
    private val kind: Int
) : (Composer, Int) -> Unit {

    /**
     * The row is chosen by kind: 0 shows hide-for-premium, 1 shows hide-for-free, 2 shows
     * enable-premium, and any other value shows fast generation. numChanged is not used.
     */
    override fun invoke(comp: Composer, numChanged: Int) {
        // The stored flags get their lowest bit set before updateChangedFlags, so 0 becomes 1 and
        // 4 becomes 5.
        val changedFlags = updateChangedFlags(flags or 1)
        if (kind != 0) {
            if (kind != 1) {
                if (kind != 2) {
                    showFastGenerationToggle(enabled = enabled, onCheckedChange = onCheckedChange, comp, changedFlags)
                    return
                }
                showEnablePremiumToggle(enabled = enabled, onCheckedChange = onCheckedChange, comp, changedFlags)
                return
            }
            showHideForFreeUsersToggle(enabled = enabled, onCheckedChange = onCheckedChange, comp, changedFlags)
            return
        }
        showHideForPremiumUsersToggle(enabled = enabled, onCheckedChange = onCheckedChange, comp, changedFlags)
    }
}
