package creationstate

import creation.events.CreationEvent

/** Creation results event: the edit button was pressed; the prompt and style go to the prompt editor. */
object EditClicked : CreationEvent()
