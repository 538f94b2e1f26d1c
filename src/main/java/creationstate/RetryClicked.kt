package creationstate

import creation.events.CreationEvent

/** Creation results event: retry was pressed after a failed load. */
object RetryClicked : CreationEvent()
