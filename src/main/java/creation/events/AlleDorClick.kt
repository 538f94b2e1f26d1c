package creation.events

/** Creation results effect: goes to the AI art screen. */
object AlleDorClick : EditEvent()
