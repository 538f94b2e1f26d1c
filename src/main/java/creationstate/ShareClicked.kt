package creationstate

import creation.events.CreationEvent

/** Creation results event: the share button was pressed. */
object ShareClicked : CreationEvent()
