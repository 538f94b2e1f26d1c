package creation.events

/** Creation results effect: shows or hides the save sheet. */
object DetailClick : EditEvent()
