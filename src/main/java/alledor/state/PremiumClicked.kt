package alledor.state

/**
 * Event sent when the premium badge tapped.
 */
object PremiumClicked : AlleDorEvent()
