package alledor.state

/**
 * Event sent when the back arrow tapped.
 */
object BackClicked : AlleDorEvent()
