package alledor.state

/**
 * Event sent by the prompt header's dice button: a random prompt replaces the input.
 */
object PrimaryAlleDorEvent : AlleDorEvent()
