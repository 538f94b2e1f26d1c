package creationstate

import creation.events.CreationEvent

/** Creation results event: the save button was pressed. */
object SaveClicked : CreationEvent()
