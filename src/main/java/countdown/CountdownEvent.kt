package countdown

/**
 * Events of the generation countdown screen. Not sealed: the view model reacts only to the
 * analytics events and lets the others pass.
 */
interface CountdownEvent

object MainScreenClicked : CountdownEvent

object NotifyMeClicked : CountdownEvent

object AvatarClicked : CountdownEvent

/** A named action of the screen; the name is sent to analytics as it is. */
data class ActionClicked(val action: String) : CountdownEvent

/** The notification permission was requested (API 33 and above only). */
object PermissionRequested : CountdownEvent

object ContinueClicked : CountdownEvent

object CloseClicked : CountdownEvent
