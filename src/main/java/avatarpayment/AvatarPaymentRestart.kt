package avatarpayment

import android.support.v4.media.session.AppComposeUtils
import androidx.compose.runtime.Composer
import v0.updateChangedFlags
import events.ViewModelEvents

/** Re-runs the avatar paywall content (both its early and its full exit) with the same change bits. */
class AvatarPaymentRestart(
    private val state: AvatarPaymentState,
    private val events: ViewModelEvents,
    private val changed: Int,
    private val kind: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        AppComposeUtils.AvatarPaymentContent(state, events, composer, updateChangedFlags(changed or 1))
    }
}
