package alledor.state

/**
 * Event sent when the create image button tapped.
 */
object GenerateClicked : AlleDorEvent()
