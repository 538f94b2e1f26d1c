package notifications

/**
 * Events of the notification permission prompt.
 */
sealed class NotificationsEvent

/** The system dialog for POST_NOTIFICATIONS was launched. */
object PostNotificationsRequested : NotificationsEvent()

/** The permission dialog answered; isGranted is its result. */
data class NotificationsToggled(val isGranted: Boolean) : NotificationsEvent()
