package alledor.state

/**
 * Event sent when the info (close) button of the style sheet tapped.
 */
object InfoClicked : AlleDorEvent()
