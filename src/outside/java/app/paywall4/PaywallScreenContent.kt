/*
 * Holds PaywallScreen's state and event callback so that Compose can call the screen again,
 * passing the stored changed flags through updateChangedFlags.
 */
package app.paywall4

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

// Re-runs PaywallScreen with the captured arguments when its scope recomposes
class PaywallScreenContent(
    val state: PaywallState,
    val onEvent: (PaywallEvent) -> Unit,
    val changed: Int,
    val kind: Int
) : (Composer, Int) -> Unit {
    /**
     * Ignores the Int it receives and uses changed or 1 instead, so changed 4 becomes 5.
     */
    override fun invoke(composer: Composer, ignored: Int) {
        when (kind) {
            0 -> PaywallScreen(state, onEvent, composer, updateChangedFlags(changed or 1))
            else -> PaywallScreen(state, onEvent, composer, updateChangedFlags(changed or 1))
        }
    }
}
