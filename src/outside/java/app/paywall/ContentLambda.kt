/*
 * Calls one of four composables chosen by kind with the captured flag, value and changed mask.
 * value is cast to what that composable takes: a String, a paywall state, a composable lambda or
 * an Image.
 */
package app.paywall

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.updateChangedFlags
import com.quarefen.magicapp.data.firebasedb.Image
import app.detail.DetailScreens
import app.paywall2.PaywallScreensKt
import app.paywall2.PaywallState as PaywallState2
import app.theme.AppTheme

class ContentLambda(
    val enabled: Boolean,
    val value: Any?,
    val changed: Int,
    val kind: Int,
) : (Composer, Int) -> Unit {

    /**
     * Fixes kind 3, which reaches the else branch and renders the image item.
     */
    constructor(image: Image, enabled: Boolean, changed: Int) : this(enabled, image, changed, 3)

    /**
     * p2 is unused, and the stored mask is passed on with its lowest bit set.
     */
    override fun invoke(composer: Composer, p2: Int) {
        when (kind) {
            0 -> ComposableHelper.ToggleLabel(enabled, value as String, composer, updateChangedFlags(changed or 1))
            1 -> PaywallScreensKt.TrialToggle(enabled, value as PaywallState2, composer, updateChangedFlags(changed or 1))
            2 -> AppTheme.Themed(enabled, value as ComposableLambda, composer, updateChangedFlags(changed or 1))
            else -> DetailScreens.ImageItem(value as Image, enabled, composer, updateChangedFlags(changed or 1))
        }
    }
}
