package creation.events

/** Creation results effect: leaves the screen. */
object DismissClick : EditEvent()
