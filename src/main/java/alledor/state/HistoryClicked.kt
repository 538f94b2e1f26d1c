package alledor.state

/**
 * Event sent when the recent works (history) tapped.
 */
object HistoryClicked : AlleDorEvent()
