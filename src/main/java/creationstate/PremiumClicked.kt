package creationstate

import creation.events.CreationEvent

/** Creation results event: the premium button was pressed. */
object PremiumClicked : CreationEvent()
