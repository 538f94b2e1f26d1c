package creationstate

import creation.events.CreationEvent

/** Creation results event: upgrade was pressed in the limit dialog. */
object UpgradeClicked : CreationEvent()
