package creation.events

/** Navigation effects of the prompt editing and creation results screens; handled with the other [EditEvent]s. */
abstract class NavigationEvent : EditEvent()
