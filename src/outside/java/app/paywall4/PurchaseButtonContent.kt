/*
 * Holds PurchaseButton's modifier, discount, enabled flag and click callback so that Compose can
 * call the button again.
 */
package app.paywall4

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

// Re-runs PurchaseButton with the captured arguments when its scope recomposes
class PurchaseButtonContent(
    val modifier: Modifier,
    val discount: Int,
    val isEnabled: Boolean,
    val onClick: () -> Unit,
    val changed: Int
) : (Composer, Int) -> Unit {
    /**
     * Ignores the Int it receives and passes changed or 1 through updateChangedFlags, so changed 2
     * becomes 3.
     */
    override fun invoke(composer: Composer, ignored: Int) {
        PurchaseButton(modifier, discount, isEnabled, onClick, composer, updateChangedFlags(changed or 1))
    }
}
