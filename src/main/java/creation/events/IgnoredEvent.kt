package creation.events

/** Creation results effect: needs no action on the screen. */
object IgnoredEvent : EditEvent()
