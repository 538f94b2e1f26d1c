/*
 * Captures a product item's arguments so that its recompose scope can draw the item again with the
 * same product and selection.
 */
package avatarpayment

import android.support.v4.media.session.AppComposeUtils
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import handlers.SelectProductAction
import v0.updateChangedFlags

/** Re-runs a product item with the captured arguments when its scope recomposes. */
class ProductItemRestart(
    private val modifier: Modifier,
    private val product: AvatarProduct,
    private val isSelected: Boolean,
    private val showOldPrice: Boolean,
    private val onSelect: SelectProductAction,
    private val changed: Int
) : (Composer, Int) -> Unit {
    /**
     * force is ignored; the captured changed bits, with bit 1 set, are passed on.
     */
    override fun invoke(composer: Composer, force: Int) {
        AppComposeUtils.ProductItem(modifier, product, isSelected, showOldPrice, onSelect, composer, updateChangedFlags(changed or 1))
    }
}
