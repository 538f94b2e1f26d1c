package alledor.state

/**
 * Event sent when the share tapped.
 */
object ShareClicked : AlleDorEvent()
