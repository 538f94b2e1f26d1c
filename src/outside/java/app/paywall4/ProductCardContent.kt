/*
 * Holds ProductCard's modifier, product, premium and selection flags and its select callback so
 * that Compose can call the card again.
 */
package app.paywall4

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

// Re-runs ProductCard with the captured arguments when its scope recomposes
class ProductCardContent(
    val modifier: Modifier,
    val product: ProductInfo,
    val isPremium: Boolean,
    val isSelected: Boolean,
    val onSelectCallback: () -> Unit,
    val changed: Int
) : (Composer, Int) -> Unit {
    /**
     * Ignores the Int it receives and passes changed or 1 through updateChangedFlags, so changed 6
     * becomes 7 before the call.
     */
    override fun invoke(composer: Composer, ignored: Int) {
        ProductCard(modifier, product, isPremium, isSelected, onSelectCallback, composer, updateChangedFlags(changed or 1))
    }
}
