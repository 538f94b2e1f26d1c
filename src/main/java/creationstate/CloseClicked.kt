package creationstate

import creation.events.CreationEvent

/** Creation results event: the close button of the shown sheet was pressed. */
object CloseClicked : CreationEvent()
