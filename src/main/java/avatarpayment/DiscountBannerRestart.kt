/*
 * Captures a discount banner's arguments so that its recompose scope can draw the banner again
 * with the same values.
 */
package avatarpayment

import android.support.v4.media.session.AppComposeUtils
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import v0.updateChangedFlags

/** Re-runs the discount banner with the captured arguments when its scope recomposes. */
class DiscountBannerRestart(
    private val modifier: Modifier,
    private val discountPercent: Int,
    private val isSubscriber: Boolean,
    private val onClick: Function0<*>,
    private val changed: Int
) : (Composer, Int) -> Unit {
    /**
     * force is not read; the captured change bits, with bit 1 set, are passed on.
     */
    override fun invoke(composer: Composer, force: Int) {
        AppComposeUtils.DiscountBanner(modifier, discountPercent, isSubscriber, onClick, composer, updateChangedFlags(changed or 1))
    }
}
