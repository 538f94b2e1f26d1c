package creationstate

import creation.events.CreationEvent

/** Creation results event: the download button was pressed. */
object DownloadClicked : CreationEvent()
