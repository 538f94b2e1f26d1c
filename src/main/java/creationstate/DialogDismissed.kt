package creationstate

import creation.events.CreationEvent

/** Creation results event: the limit dialog was dismissed. */
object DialogDismissed : CreationEvent()
