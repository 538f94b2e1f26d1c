package callbacks

import auth.model.BooleanFlagEvent
import auth.model.RefreshEvent
import login.GoogleSignInClicked
import profile.DashboardEvent
import profile.LoginEvent

/**
 * A click that sends the event of [kind] to [onEventSent]: on the sign-in screen 4 shows the
 * sign-in form, 5 the sign-up form, 6 and 8 open the e-mail form, 7 and 9 start Google sign-in; on
 * the profile screen 25 signs in and 26 opens the paywall.
 */
class EventAction(private val kind: Int, private val onEventSent: (Any) -> Unit) : () -> Unit {
    override fun invoke() {
        val event: Any = when (kind) {
            4 -> BooleanFlagEvent(false)
            5 -> BooleanFlagEvent(true)
            6, 8 -> RefreshEvent()
            7, 9 -> GoogleSignInClicked
            25 -> LoginEvent
            26 -> DashboardEvent
            else -> throw IllegalArgumentException("unknown event kind $kind")
        }
        onEventSent(event)
    }
}
