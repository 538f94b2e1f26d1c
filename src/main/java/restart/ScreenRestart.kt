/*
 * Re-runs one of four composables when Compose restarts its group. The instance keeps the two
 * arguments of the first call and its changed flags. kind picks which function to call, and each
 * branch casts the two arguments to that function's parameter types. Any other kind throws
 * IllegalArgumentException.
 */
package restart

import android.support.v4.media.session.AppComposeUtils
import androidx.compose.runtime.Composer
import v0.updateChangedFlags
import com.quarefen.magicapp.data.ErrorData
import events.ViewModelEvents

/** Restart blocks of the paywall screens and the error dialog; [kind] names the function re-run. */
class ScreenRestart(
    private val first: Any?,
    private val second: Any?,
    private val changed: Int,
    private val kind: Int
) : (Composer, Int) -> Unit {
    /**
     * force is not read. Each branch sets bit 0 of the saved changed flags, which marks the call
     * as forced. Kind 16 hands that value straight on; kinds 17, 18 and 24 pass it through
     * updateChangedFlags first.
     */
    override fun invoke(composer: Composer, force: Int) {
        when (kind) {
            16 -> AppComposeUtils.PaywallScreen(
                first as navigation.NavController, second as app.inapp.avatar.AvatarPaywallViewModel?,
                composer, changed or 1
            )
            17 -> AppComposeUtils.PaywallContent(
                first as paywall.PaywallState, second as ViewModelEvents, composer, updateChangedFlags(changed or 1)
            )
            18 -> AppComposeUtils.AvatarPaymentScreen(
                first as navigation.NavController, second as avatarpayment.AvatarPaymentViewModel?,
                composer, updateChangedFlags(changed or 1)
            )
            24 -> AppComposeUtils.ErrorDialog(first as Function0<*>, second as ErrorData, composer, updateChangedFlags(changed or 1))
            else -> throw IllegalArgumentException("Unknown restart kind $kind")
        }
    }
}
