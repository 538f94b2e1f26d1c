package restart

import android.support.v4.media.session.AppComposeUtils
import androidx.compose.runtime.Composer
import events.ViewModelEvents
import v0.updateChangedFlags

/** Re-runs the privacy and terms links with the captured events when their scope recomposes. */
class LinksRestart(
    private val events: ViewModelEvents,
    private val changed: Int,
    private val kind: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        AppComposeUtils.PolicyLinks(events, composer, updateChangedFlags(changed or 1))
    }
}
