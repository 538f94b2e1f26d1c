package countdown

/**
 * Events of the generation countdown screen. Not sealed: the view model reacts only to the
 * analytics events and lets the others pass.
 */
interface CountdownEvent

object MainScreenClicked : CountdownEvent

object NotifyMeClicked : CountdownEvent

object AvatarClicked : CountdownEvent

/** The answer to the notification permission prompt of the screen. */
data class ActionClicked(val action: Boolean) : CountdownEvent

/** The notification permission was requested (API 33 and above only). */
object PermissionRequested : CountdownEvent

object ContinueClicked : CountdownEvent

object CloseClicked : CountdownEvent
