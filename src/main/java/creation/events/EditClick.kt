package creation.events

/** Creation results effect: shows or hides the share sheet. */
object EditClick : EditEvent()
