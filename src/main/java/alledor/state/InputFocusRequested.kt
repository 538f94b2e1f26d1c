package alledor.state

/**
 * Event sent when the prompt input asks for focus.
 */
object InputFocusRequested : AlleDorEvent()
