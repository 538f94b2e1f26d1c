package jd

import app.state.AccountRefreshEvent
import app.ui.dispatch.ScreenEventHandler
import kotlinx.coroutines.CoroutineScope

/**
 * The effect block run when the re-authentication result arrives: a successful re-authentication
 * goes on with the account deletion ([AccountRefreshEvent]); [completion] is not used.
 */
fun c_2(reauthenticate: Boolean, onEventSent: ScreenEventHandler, completion: Any?): suspend CoroutineScope.() -> Unit = {
    if (reauthenticate) {
        onEventSent(AccountRefreshEvent)
    }
}
