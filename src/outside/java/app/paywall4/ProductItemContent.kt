/*
 * Holds ProductItem's modifier, product, seed, selection and enabled flags and its select callback
 * so that Compose can call the item again.
 */
package app.paywall4

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

// Re-runs ProductItem with the captured arguments when its scope recomposes
class ProductItemContent(
    val modifier: Modifier,
    val product: ProductInfo,
    val seed: Long,
    val isSelected: Boolean,
    val isEnabled: Boolean,
    val onSelectCallback: () -> Unit,
    val changed: Int
) : (Composer, Int) -> Unit {
    /**
     * Ignores the Int it receives and passes changed or 1 through updateChangedFlags, so changed 0
     * becomes 1 and changed 3 stays 3.
     */
    override fun invoke(composer: Composer, ignored: Int) {
        ProductItem(modifier, product, seed, isSelected, isEnabled, onSelectCallback, composer, updateChangedFlags(changed or 1))
    }
}
