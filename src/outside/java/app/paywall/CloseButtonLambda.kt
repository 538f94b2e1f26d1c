/*
 * Calls one of four CloseButton composables chosen by kind, passing the captured button model,
 * click handler and changed flags.
 */
package app.paywall

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.paywall.model.CloseButtonUi
import app.paywall2.PaywallScreensKt
import app.paywall3.ComposableScreens
import app.premium.EventSenderLambda
import billing.ComposeUtils

class CloseButtonLambda(
    val closeBtnUi: CloseButtonUi,
    val onClick: () -> Unit,
    val changed: Int,
    val kind: Int,
) : (Composer, Int) -> Unit {
    /**
     * The incoming p2 is ignored, and every branch passes the stored changed value with its lowest
     * bit set through updateChangedFlags. The last kind also requires onClick to be an
     * EventSenderLambda, or the cast throws.
     */
    override fun invoke(composer: Composer, p2: Int) {
        when (kind) {
            0 -> ComposableHelper.CloseButton(closeBtnUi, onClick, composer, updateChangedFlags(changed or 1))
            1 -> ComposableScreens.CloseButton(closeBtnUi, onClick, composer, updateChangedFlags(changed or 1))
            2 -> PaywallScreensKt.CloseButton(closeBtnUi, onClick, composer, updateChangedFlags(changed or 1))
            else -> ComposeUtils.CloseButton(closeBtnUi = closeBtnUi, onClick = onClick as EventSenderLambda, composer, updateChangedFlags(changed or 1))
        }
    }
}
